/*
 * Flattens a CartItemResponse into one cart row. The item-level id, size, quantity, upc and
 * discount sit beside fields copied from the nested product.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.CartItemResponse
import com.fenlatia.android.api.models.Discount
import app.util.toPriceStyle

data class CartProductModel(
    val id: String,
    val productId: String,
    val name: String,
    val imageUrl: String?,
    val brand: String,
    val price: Double,
    val msrp: Double,
    val size: String?,
    val quantity: Int,
    val upc: String,
    val colorName: String,
    val promotionLabel: String,
    val discount: Discount?,
    val itemInventory: Int,
    val isDoorbuster: Boolean,
    val isClearance: Boolean,
    var priceStyle: Int) {
    companion object {
        fun fromResponse(item: CartItemResponse): CartProductModel {
            // imageUrl takes only the first product image, or null when the list is empty.
            // itemInventory is the onlineInventory of the first size whose upc equals the item's
            // upc. If no size matches, for example when the cart upc is absent from product.sizes,
            // itemInventory falls back to 0.
            return CartProductModel(
                item.id,
                item.product.id,
                item.product.name,
                item.product.imageUrls.firstOrNull(),
                item.product.brand,
                item.product.price,
                item.product.msrp,
                item.size,
                item.quantity,
                item.upc,
                item.product.colorName,
                item.product.promotionLabel,
                item.discount,
                item.product.sizes.firstOrNull { it.upc == item.upc }?.onlineInventory ?: 0,
                item.product.isDoorbuster,
                item.product.isClearance,
                item.product.isClearance.toPriceStyle()
            )

        }
    }
}
