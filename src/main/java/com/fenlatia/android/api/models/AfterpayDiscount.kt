/*
 * Pairs a display name with a nested discount amount. By default the name is empty and the amount
 * is an empty amount object.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayDiscount (
    @SerializedName("amount")
    val amount: AfterpayDiscountAmount = AfterpayDiscountAmount(),
    @SerializedName("displayName")
    val displayName: String = ""
)
