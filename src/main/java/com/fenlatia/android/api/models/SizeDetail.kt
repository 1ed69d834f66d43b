/*
 * Gson-mapped size entry with a category, sort order, lookup keys and display value.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Measurement fields are nullable, so callers must handle entries that omit them.
 */
data class SizeDetail(
    @SerializedName("category") val category: String,
    @SerializedName("order") val order: Int,
    @SerializedName("keys") val keys: List<String>,
    @SerializedName("value") val value: String,
    @SerializedName("length") val length: Units?,
    @SerializedName("height") val height: Units?,
    @SerializedName("weight") val weight: Units?,
    @SerializedName("size") val size: SizeUnit?
)
