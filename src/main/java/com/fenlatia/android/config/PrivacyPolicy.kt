/*
 * Gson model of the privacy policy's last-update text and URL; neither field has a default.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("lastUpdate")
    val lastUpdate: String,
    @SerializedName("url")
    val url: String
)
