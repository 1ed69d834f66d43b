/*
 * Describes a promo code as the server returns it: id, code, status code, a validity flag, and
 * legal and descriptive text.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PromoCode(
        @SerializedName("id") val id: String,
        @SerializedName("code") val code: String,
        @SerializedName("statusCode") val statusCode: String,
        @SerializedName("valid") val valid: Boolean,
        @SerializedName("legalText") val legalText: String,
        @SerializedName("description") val description: String
)
