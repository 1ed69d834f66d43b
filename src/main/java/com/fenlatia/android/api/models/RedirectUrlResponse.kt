package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * The path a redirected link now points to. Callers put their host in front of it, so it is a
 * path such as "/c/girls-tops", not a full URL.
 */
data class RedirectUrlResponse(
    @SerializedName("url") val url: String = ""
)
