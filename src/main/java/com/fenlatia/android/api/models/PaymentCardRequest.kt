/*
 * Holds a card's type, expiration, number and holder for a Gson-mapped request body under
 * snake_case JSON keys.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PaymentCardRequest(
    @SerializedName("card_type") val cardType: String,
    @SerializedName("expiration_month") val expirationMonth: Int?,
    @SerializedName("expiration_year") val expirationYear: Int?,
    @SerializedName("number") val number: String,
    @SerializedName("holder") val holder: String
)
