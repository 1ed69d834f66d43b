package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the register call. The four flags are the sign-up wizard's choices, in the order
 * RegisterCoroutine passes them; fields left null are omitted when Gson serializes the request.
 */
data class RegisterRequest(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("optInEmailFenlatia") val optInEmailFenlatia: Boolean,
    @SerializedName("optInEmailOshKosh") val optInEmailOshKosh: Boolean,
    @SerializedName("optInEmailSkipHop") val optInEmailSkipHop: Boolean,
    @SerializedName("optInLoyalty") val optInLoyalty: Boolean,
    @SerializedName("password") val password: String
)
