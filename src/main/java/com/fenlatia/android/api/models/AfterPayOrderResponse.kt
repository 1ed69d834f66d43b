/*
 * Gson-mapped AfterPay order reply that holds the order id and its confirmation status as a plain
 * string.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterPayOrderResponse(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: String
)
