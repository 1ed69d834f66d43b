/*
 * Maps four string fields from JSON through Gson serialized names, each defaulting to an empty
 * string when omitted at construction.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class TealiumData(
    @SerializedName("account") val account: String = "",
    @SerializedName("profile") val profile: String = "",
    @SerializedName("environment") val environment: String = "",
    @SerializedName("dataSourceKey") val dataSourceKey: String = ""
)
