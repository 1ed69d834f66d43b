/*
 * Holds an order identifier and its confirmation status, both as non-null strings.
 */
package com.fenlatia.android.api.models

data class PlacedOrderResponse(
        val orderId: String,
        val confirmationStatus: String
)
