/*
 * Gson model of feature switches, each false by default so a missing key leaves that feature on;
 * the JSON key disableGiftCard maps to disableGiftcard.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class FeatureFlags(
    @SerializedName("disableFirebase")
    val disableFirebase: Boolean = false,
    @SerializedName("disablePaypal")
    val disablePaypal: Boolean = false,
    @SerializedName("disableGiftCard")
    val disableGiftcard: Boolean = false,
    @SerializedName("disableElvetro")
    val disableElvetro: Boolean = false,
    @SerializedName("disableAfterPay")
    var disableAfterPay: Boolean = false
)
