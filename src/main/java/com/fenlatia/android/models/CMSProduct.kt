/*
 * Parcelable product tile for horizontal lists. It returns msrp as salePrice and returns the
 * discount, price and msrp style resource ids through maxQuantity, reviewCount and rating.
 */
package com.fenlatia.android.models

import android.os.Parcelable
import app.util.ViewUtils
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter except isClearance has a default, so callers must always pass isClearance. The
 * var properties can be changed after creation.
 */
@Parcelize
data class CMSProduct(
    override var id: String = "",
    var categoryId: String = "",
    override var imageUrl: String = "",
    override var price: Double = 0.0,
    var msrp: Double = 0.0,
    override var name: String = "",
    // Default text style resource ids
    var priceStyle: Int = 2132017564,
    var msrpStyle: Int = 2132017563,
    var discountStyle: Int = 2132017562,
    override var tileType: TileType = TileType.PRODUCT,
    override var brand: String = "",
    val isClearance: Boolean,
    val ageGroup: String = ""
) : HorizontalListProduct, Parcelable {
    override val salePrice: Double
        get() = msrp
    override val maxQuantity: Int
        get() = discountStyle
    override val reviewCount: Int
        get() = priceStyle
    override val minQuantity: Int
        get() = ViewUtils.discountPercent(this)

    override val rating: Int
        get() = msrpStyle
}
