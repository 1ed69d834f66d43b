/*
 * Maps a filter's id, label and options from JSON; every property has a default, so absent keys
 * stay empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ProductResponseFilter(
        @SerializedName("id")
        var id: String = "",

        @SerializedName("label")
        var label: String = "",

        @SerializedName("options")
        var options: List<ProductResponseFilterOption> = listOf()
)
