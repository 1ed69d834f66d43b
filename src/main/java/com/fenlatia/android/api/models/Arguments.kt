/*
 * Holds one mutable credential type string, empty unless set or parsed.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Arguments(
    @SerializedName("credentialType")
    var credentialType: String = ""
)
