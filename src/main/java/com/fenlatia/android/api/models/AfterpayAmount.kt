/*
 * Gson maps the amount and currency strings, and both default to empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayAmount (
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("currency")
    val currency: String = ""
)
