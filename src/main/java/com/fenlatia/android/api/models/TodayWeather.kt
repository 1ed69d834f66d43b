/*
 * Holds today's forecast high and low as whole numbers.
 */
package com.fenlatia.android.api.models

data class TodayWeather (
    val high: Int,
    val low: Int
)
