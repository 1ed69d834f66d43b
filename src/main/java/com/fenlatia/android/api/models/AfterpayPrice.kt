/*
 * Holds a price amount and its currency as text, read by Gson from JSON.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayPrice(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("currency")
    val currency: String = ""
)
