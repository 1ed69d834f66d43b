/*
 * Holds one loyalty reward activity as Gson reads it; all five fields are Strings with no
 * defaults, so the date and value stay unparsed text.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class LoyaltyAccountRewardResponse(
        @SerializedName("activityDate")
        val activityDate: String,
        @SerializedName("activityType")
        val activityType: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("value")
        val value: String
)
