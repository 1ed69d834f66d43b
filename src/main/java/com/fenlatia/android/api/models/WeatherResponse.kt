/*
 * Pairs a WeatherChoice with a TodayWeather; empty() gives a placeholder of none and
 * TodayWeather(0,0).
 */
package com.fenlatia.android.api.models

data class WeatherResponse (val weather: WeatherChoice, val todayWeather: TodayWeather) {

    companion object {
        fun empty(): WeatherResponse {
            return WeatherResponse(WeatherChoice.none, TodayWeather(0,0))
        }
    }
}
