/*
 * Bundles cart, transaction and payer identifiers with one nested billing address into a single
 * immutable value.
 */
package com.fenlatia.android.api.models

data class PaypalOrderRequest(
        val cartId: String,
        val transactionId: String,
        val payerId: String,
        val billingAddress: BillingAddress
) {

    /**
     * Only address2 and phone are nullable; every other address field must be supplied.
     */
    data class BillingAddress(
            val address1: String,
            val address2: String?,
            val city: String,
            val countryCode: String,
            val firstName: String,
            val lastName: String,
            val phone: String?,
            val postalCode: String,
            val state: String
    )

}
