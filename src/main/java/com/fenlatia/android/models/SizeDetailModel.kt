/*
 * Immutable size entry grouping a category, order number, keys, raw and display values, and
 * optional Units and SizeUnit measurements.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.SizeUnit
import com.fenlatia.android.api.models.Units

data class SizeDetailModel(
    val category: String,
    val order: Int,
    val keys: List<String>,
    val value: String,
    val length: Units?,
    val height: Units?,
    val weight: Units?,
    val size: SizeUnit?,
    val displayValue: String
)
