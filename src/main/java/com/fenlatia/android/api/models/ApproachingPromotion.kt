/*
 * Describes a promotion by code, name and type, with a numeric threshold and a merchandise total;
 * no field has a default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ApproachingPromotion(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("threshold")
    val threshold: Double,
    @SerializedName("merchandiseTotal")
    val merchandiseTotal: Double,
    @SerializedName("type")
    val type: String
)
