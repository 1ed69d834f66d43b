/*
 * One address suggestion read by Gson, where the JSON keys "global_address_key" and "text" fill
 * addressKey and searchText.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ExperiansAddressSearchSuggestion (
    @SerializedName("global_address_key") val addressKey: String,
    @SerializedName("text") val searchText: String,
    @SerializedName("format") val format: String
)
