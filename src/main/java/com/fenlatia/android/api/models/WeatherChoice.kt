/*
 * Weather bands a WeatherResponse reports; empty() uses none as its placeholder.
 */
package com.fenlatia.android.api.models

enum class WeatherChoice { cold, mild, hot, none }
