package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.WeatherResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes a zip code and coordinates, all nullable; the coordinates are strings, not numbers.
 */
class WeatherRequest(
    config: FenlatiaConfig,
    private val zipCode: String?,
    private val latitude: String?,
    private val longitude: String?
) : ApiRequest<WeatherResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): WeatherResponse {
        // Gson maps the element onto WeatherResponse.
        return gson.fromJson<WeatherResponse>(element, WeatherResponse::class.java)
    }
}
