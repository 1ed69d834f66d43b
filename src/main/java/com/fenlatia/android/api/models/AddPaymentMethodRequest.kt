/*
 * Gson-mapped request body that pairs the id of a payment method with the card details to be
 * added.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AddPaymentMethodRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardRequest
)
