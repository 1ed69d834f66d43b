package com.fenlatia.android.models

import com.fenlatia.android.api.models.Store

/**
 * A product tile for HorizontalListProduct lists. The style fields default to fixed resource ids
 * and tileType defaults to PRODUCT, so callers usually pass only product data.
 */
data class StoreProductListModel(
    override val id: String,
    val brand: String,
    override val name: String,
    override val price: Double,
    val msrp: Double,
    override val imageUrl: String,
    // Default values are style resource ids
    override val priceStyle: Int = 2132017567,
    val msrpStyle: Int = 2132017572,
    val discountStyle: Int = 2132017571,
    val ratingAverage: Double,
    val reviewCount: Int,
    override val tileType: TileType = TileType.PRODUCT,
    val defaultStore: Store? = null,
    val isClearance: Boolean,
    override val ageGroup: String = "",
    val onClick: ((HorizontalListProduct) -> Unit)? = null,
) : HorizontalListProduct {
    override val salePrice: Double
        get() = msrp
    override val maxQuantity: Int
        get() = discountStyle
    override val rating: Int
        get() = msrpStyle
}
