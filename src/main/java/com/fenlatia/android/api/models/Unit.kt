/*
 * Measurement value with min, max and unit label; in this package, Unit means this class.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Unit (
    @SerializedName( "value")
    val value: Double,
    @SerializedName( "max")
    val max: Double,
    @SerializedName( "min")
   val min: Double,
    @SerializedName( "unit" )
    val unit: String)
