/*
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CartItemRequest(
    @SerializedName("upc")
    var upc: String = "",
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("storeId")
    var storeId: String? = null
)
