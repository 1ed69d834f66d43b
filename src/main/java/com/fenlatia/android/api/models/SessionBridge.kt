/*
 * Gson-mapped holder for the cookie strings read from "sessionBridgeCookies", empty by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class SessionBridge(
        @SerializedName("sessionBridgeCookies") var sessionBridgeCookies: List<String> = emptyList()
)
