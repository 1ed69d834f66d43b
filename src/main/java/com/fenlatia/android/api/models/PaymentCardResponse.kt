/*
 * Models a saved card as received in JSON, where Gson fills each property from its snake_case key.
 * It carries no full card number, only a masked form and the last digits.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PaymentCardResponse(
    @SerializedName("card_type") val cardType: String,
    @SerializedName("credit_card_expired") val creditCardExpired: Boolean,
    @SerializedName("holder") val holder: String,
    @SerializedName("issue_number") val issueNumber: String,
    @SerializedName("valid_from_month") val validFromMonth: Int,
    @SerializedName("valid_from_year") val validFromYear: Int,
    @SerializedName("masked_number") val maskedNumber: String,
    @SerializedName("number_last_digits") val numberLastDigits: String,
    @SerializedName("_type") val type: String
)
