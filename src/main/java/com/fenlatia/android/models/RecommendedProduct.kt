package com.fenlatia.android.models

import androidx.annotation.StyleRes
import app.util.ViewUtils
import com.fenlatia.android.R

/**
 * A product of a recommendation zone (home, PDP, cart, search, add-to-cart sheet), shown as a
 * HorizontalListProduct tile. salePrice is the list price (msrp) and minQuantity the whole percent
 * off it; maxQuantity and rating carry the recommendation tile's discount and msrp text styles.
 */
data class RecommendedProduct(
    override val id: String,
    override val brand: String,
    override val name: String,
    override val price: Double,
    val msrp: Double,
    override val imageUrl: String,
    @StyleRes val priceStyle: Int,
    val ratingAverage: Double,
    override val reviewCount: Int,
    val isClearance: Boolean,
    override val tileType: TileType = TileType.RECOMMENDATION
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
