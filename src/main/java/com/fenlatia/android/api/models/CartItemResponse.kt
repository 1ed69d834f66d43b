/*
 * Holds one cart line read from JSON: quantity, upc and size, plus nested Product, Discount and
 * ShipmentType values, all declared non-null.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CartItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("product")
    val product: Product,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("upc")
    val upc: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("discount")
    val discount: Discount,
    @SerializedName("shipmentType")
    val shipmentType: ShipmentType
)
