/*
 * Fulfillment choice made of a type plus an optional store id and trip, both null by default.
 */
package com.fenlatia.android.api.models

data class FulfillmentRequest(
        val type: FulfillmentType,
        val storeId: String? = null,
        val trips: TripOption? = null)
