/*
 * Gson maps the discount's amount and currency strings, which both default to empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayDiscountAmount(
    @SerializedName("amount")
    val amount: String = "",

    @SerializedName("currency")
    val currency: String = ""
)
