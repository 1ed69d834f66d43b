/*
 * Pairs the same measurement in metric and US units.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Units(
    @SerializedName("metric") val metric: Unit,
    @SerializedName("us") val us: Unit )
