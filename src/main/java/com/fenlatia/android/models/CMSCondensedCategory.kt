/*
 * Holds one condensed category tile for a horizontal list and maps HorizontalListProduct members
 * onto its own fields. salePrice returns msrp, brand returns ageGroup, and maxQuantity,
 * reviewCount and rating return the discount, price and msrp style resource ids.
 */
package com.fenlatia.android.models

import androidx.annotation.StyleRes
import app.util.ViewUtils

data class CMSCondensedCategory(
    override val id: String,
    override val name: String,
    override val price: Double,
    val msrp: Double,
    override val imageUrl: String,
    // Default text style resource ids
    @StyleRes val priceStyle: Int = 2132017567,
    @StyleRes val msrpStyle: Int = 2132017572,
    @StyleRes val discountStyle: Int = 2132017571,
    val isClearance: Boolean = false,
    override val tileType: TileType = TileType.CONDENSED,
    val ageGroup: String = "",
    val totalProductCount: Int,
    val onClick: (() -> Unit)? = null
): HorizontalListProduct {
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
    override val brand: String
        get() = ageGroup
}
