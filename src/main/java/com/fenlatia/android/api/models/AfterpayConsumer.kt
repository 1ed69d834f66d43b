/*
 * Gson maps the consumer's name, email and phone strings. Each one defaults to empty, so a
 * consumer can be created without arguments.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterpayConsumer (
    @SerializedName("email")
    val email: String = "",
    @SerializedName("givenNames")
    val givenNames: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("surname")
    val surname: String = ""
)
