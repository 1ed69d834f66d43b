/*
 * Request body that pairs cart items with optional fulfillment and gifting sections, whose nulls
 * Gson omits by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AuthCartRequest(
    @SerializedName("items")
    val items: List<CartItemRequest> = listOf(),
    @SerializedName("fulfillment")
    val fulfillment: FulfillmentRequest? = null,
    @SerializedName("gifting")
    val gifting: CartGiftingRequest? = null
)
