package com.fenlatia.android.models

/**
 * One row of the rewards history list. The strings are ready to show: value as "$25" or "-25",
 * rewardDate as "MM/dd/yyyy", and rewardActivity as type and status ("Reward Redeemed"). The
 * fields are plain Java fields because the row's binding reads them directly.
 */
data class RewardsHistoryView(
    @JvmField val id: String,
    @JvmField val value: String,
    @JvmField val rewardDate: String,
    @JvmField val rewardActivity: String
)
