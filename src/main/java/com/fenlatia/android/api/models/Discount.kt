package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// Discount response object
data class Discount (
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("description")
    val description: String
)
