/*
 * Holds a campaign's offered amounts and a mutable selected amount that starts at 0.0.
 */
package com.fenlatia.android.models

data class CampaignModel(
    val id: String,
    val amounts: List<Double> = emptyList(),
    var amountSelected: Double = 0.0,
    val upc: String,
    val header: String,
    val imageUrl: String,
)
