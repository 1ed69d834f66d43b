/*
 * Collection tile data for horizontal lists, with prices, style resource ids, an optional product
 * list and a click handler.
 */
package com.fenlatia.android.models

import app.util.amountOff
import com.fenlatia.android.R

data class CollectionsListModel(
    var parentId: String = "",
    var sizeRange: String = "",
    var subheading: String = "",
    override var id: String,
    override var imageUrl: String,
    override var price: Double = 0.0,
    var msrp: Double = 0.0,

    override var name: String,
    var priceStyle: Int = R.style.AppTheme_AnimatedPrice,
    var msrpStyle: Int = R.style.AppTheme_AnimatedMsrp,
    var discountStyle: Int = R.style.AppTheme_AnimatedDiscount,
    override var tileType: TileType = TileType.COLLECTION,
    val isClearance : Boolean = false,
    val ageGroup: String = "",
    var productList: List<ProductView> = emptyList(),
    val onClick: ((HorizontalListProduct) -> Unit)? = null,
    val isSelected: Boolean = false
) : HorizontalListProduct {
    /**
     * Each of these interface properties is read from a field of this class, as the getters show:
     * salePrice from msrp, brand from ageGroup, and the quantity, review and rating values from
     * the style ids or amountOff.
     */
    override val salePrice: Double
        get() = msrp
    override val maxQuantity: Int
        get() = discountStyle
    override val minQuantity: Int
        get() = amountOff
    override val reviewCount: Int
        get() = priceStyle
    override val rating: Int
        get() = msrpStyle
    override val brand: String
        get() = ageGroup

}
