/*
 * Holds a shipping address as six text fields, each filled by Gson from the JSON key of the same
 * name and left empty when missing.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayShipping(
    @SerializedName("area1")
    val area1: String = "",
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("line1")
    val line1: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("postcode")
    val postcode: String = "",
    @SerializedName("region")
    val region: String = ""
)
