/*
 * Holds one campaign read from JSON, where each SerializedName annotation names the JSON key that
 * fills the property below it.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CampaignResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("amounts")
    val amounts: List<Double> = listOf(),
    @SerializedName("upc")
    val upc: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
