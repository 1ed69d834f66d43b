/*
 * Supplies a product's id, brand, name, prices, image, rating and tile metadata as an immutable
 * HorizontalListProduct, with a clearance flag, age group, optional default store and click
 * callback.
 */
package com.fenlatia.android.models

import app.util.ViewUtils
import com.fenlatia.android.api.models.Store

/**
 * By default tileType is PRODUCT, defaultStore and onClick are null, and ageGroup is empty, so
 * callers must null-check onClick before invoking it with the tile.
 */
data class StoreProductListModel(
    override val id: String,
    override val brand: String,
    override val name: String,
    override val price: Double,
    val msrp: Double,
    override val imageUrl: String,
    // Default values are style resource ids
    val priceStyle: Int = 2132017567,
    val msrpStyle: Int = 2132017572,
    val discountStyle: Int = 2132017571,
    val ratingAverage: Double,
    override val reviewCount: Int,
    override val tileType: TileType = TileType.PRODUCT,
    val defaultStore: Store? = null,
    val isClearance: Boolean,
    val ageGroup: String = "",
    val onClick: ((HorizontalListProduct) -> Unit)? = null,
) : HorizontalListProduct {
    override val salePrice: Double
        get() = msrp
    override val maxQuantity: Int
        get() = discountStyle
    override val minQuantity: Int
        get() = ViewUtils.discountPercent(this)
    override val rating: Int
        get() = msrpStyle
}
