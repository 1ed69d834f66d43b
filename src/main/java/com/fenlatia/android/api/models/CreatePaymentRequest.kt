package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * A card entered at checkout, before it becomes an AddPaymentMethodRequest. isDefault makes it the
 * customer's default payment method once added.
 */
data class CreatePaymentRequest(
    @SerializedName("holder") val holder: String,
    @SerializedName("expirationMonth") val expirationMonth: Int?,
    @SerializedName("expirationYear") val expirationYear: Int?,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("cardNumber") val cardNumber: String
)
