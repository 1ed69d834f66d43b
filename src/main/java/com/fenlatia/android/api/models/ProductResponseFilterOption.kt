/*
 * Describes one filter option by its label and value, with a count that defaults to zero when
 * absent.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ProductResponseFilterOption(
        @SerializedName("count")
        var count: Int = 0,

        @SerializedName("label")
        var label: String = "",

        @SerializedName("value")
        var value: String = ""
)
