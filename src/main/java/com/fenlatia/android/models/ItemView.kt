/*
 * Parcelable model with the display values of one order line item. fromOrderLineItem flattens an
 * OrderDetailsResponse.OrderLineItem and its nested product into it; every property defaults to
 * empty or zero.
 */
package com.fenlatia.android.models

import android.os.Parcelable
import com.fenlatia.android.api.models.OrderDetailsResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so a property
 * added there is parcelled too.
 */
@Parcelize
data class ItemView(
    var brand: String = "",
    var color: String = "",
    var extendedDiscount: Int = 0,
    var extendedFreightSurcharge: Int = 0,
    var extendedPrice: Float = 0f,
    var giftCardMessage: String = "",
    var imageUrl: String = "",
    var msrp: Float = 0f,
    var name: String = "",
    var quantity: Int = 0,
    var recipientEmail: String = "",
    var size: String = "",
    var upc: String = "",
    var styleId: String = "",
    var promotionLabel: String = "",
    var price: Float = 0f,
    var colorName: String = "",
) : Parcelable {
    companion object {
        /**
         * styleId and promotionLabel are not mapped and stay empty. imageUrl takes the first
         * product image URL, or an empty string when there is none. msrp and price are converted
         * with toFloat.
         */
        fun fromOrderLineItem(item: OrderDetailsResponse.OrderLineItem): ItemView {
            return ItemView(
                brand = item.product.brand,
                color = item.color,
                extendedDiscount = item.extendedDiscount,
                extendedFreightSurcharge = item.extendedFreightSurcharge,
                extendedPrice = item.extendedPrice,
                giftCardMessage = item.giftCardMessage,
                imageUrl = if (item.product.imageUrls.isNotEmpty()) item.product.imageUrls.first() else "",
                msrp = item.product.msrp.toFloat(),
                price = item.product.price.toFloat(),
                name = item.product.name,
                quantity = item.quantity,
                recipientEmail = item.recipientEmail,
                size = item.size,
                upc = item.product.upc,
                colorName = item.product.colorName
            )
        }
    }
}
