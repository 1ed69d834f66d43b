package com.fenlatia.android.api.models

/**
 * Pairs one cart reward's description and amount with its CartRewardType.
 */
data class CartRewards(
    val description: String,
    val amount: Double,
    val type: CartRewardType
)
