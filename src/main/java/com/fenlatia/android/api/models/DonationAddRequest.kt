package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// Donation Add
data class DonationAddRequest (
    @SerializedName("upc")
    val upc: String,
    @SerializedName("amount")
    val amount: Double,
)
