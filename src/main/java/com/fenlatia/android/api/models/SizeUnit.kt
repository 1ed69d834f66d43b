/*
 * Pairs a metric and a US size label, both kept as strings.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class SizeUnit (
	@SerializedName("metric")
	val metric: String,
	@SerializedName("us")
	val us: String
)
