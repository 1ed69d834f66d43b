/*
 * Holds the Gson-parsed checkout-token reply: the token, its expiry text and the redirect URL.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CreateAfterPayTokenResponse(
    @SerializedName("expires")
    val expires: String,
    @SerializedName("redirectCheckoutUrl")
    val redirectCheckoutUrl: String,
    @SerializedName("token")
    val token: String
)
