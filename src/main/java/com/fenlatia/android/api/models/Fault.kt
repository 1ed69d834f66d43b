/*
 * Gson error body in which every parameter has a default, so Kotlin emits a no-arg constructor and
 * absent keys keep those defaults.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Fault(
    @SerializedName("arguments") var arguments: Arguments = Arguments(),
    @SerializedName("message") var message: String = "",
    @SerializedName("type") var type: String = ""
)
