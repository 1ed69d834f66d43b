package com.fenlatia.android.models

import app.util.ViewUtils
import com.fenlatia.android.R
import java.util.Date

/**
 * A tile of the home rewards zone: a recommended product, or (tileType REWARD) the customer's
 * reward certificate with its expiration. Used as a HorizontalListProduct like RecommendedProduct.
 */
data class RecommendedReward(
    override val id: String,
    override val brand: String,
    override val name: String,
    override val price: Double,
    val msrp: Double,
    override val imageUrl: String,
    val clearance: Int = 0,
    val ratingAverage: Double = 0.0,
    override val reviewCount: Int = 0,
    val qualifyText: String? = null,
    val storeClearance: Boolean = false,
    override val tileType: TileType = TileType.RECOMMENDATION,
    val expiration: Date? = null
) : HorizontalListProduct {
    override val salePrice: Double
        get() = msrp
    override val maxQuantity: Int
        get() = R.style.ProductTileRecommendedDiscountStyle
    override val minQuantity: Int
        get() = ViewUtils.discountPercent(this)
    override val rating: Int
        get() = R.style.ProductTileRecommendedMSRPStyle
}
