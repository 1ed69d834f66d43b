package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * The loyalty activity list. A missing key gives an empty list.
 */
data class RewardsHistory(
    @SerializedName("activity") val activity: List<LoyaltyAccountRewardResponse> = emptyList()
)
