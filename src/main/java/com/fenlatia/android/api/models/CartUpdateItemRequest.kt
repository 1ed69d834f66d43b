/*
 * Request body for changing a cart line's quantity, naming the line by cartItemId and the product
 * by upc.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CartUpdateItemRequest(
    @SerializedName("upc") val upc: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("cartItemId") val cartItemId: String
)
