/*
 * Maps a terms-of-service JSON entry's last-update text and URL through Gson names.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class TermsOfService(
    @SerializedName("lastUpdate") val lastUpdate: String,
    @SerializedName("url") val url: String
)
