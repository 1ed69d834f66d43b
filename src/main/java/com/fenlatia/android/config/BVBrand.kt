/*
 * Gson model mapping one brand's snake_case JSON keys to properties; each defaults to an empty
 * string, so absent keys stay empty.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class BVBrand(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("api_name")
    val apiName: String = "",
    @SerializedName("application")
    val application: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("client_name")
    val clientName: String = ""
)
