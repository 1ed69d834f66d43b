package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.WeatherResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes a customer id and coordinates, all nullable; the coordinates are strings, not numbers.
 */
class WeatherRequest(
    config: FenlatiaConfig,
    val customerId: String?,
    val lat: String?,
    val lon: String?
) : ApiRequest<WeatherResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): WeatherResponse {
        // Gson maps the element onto WeatherResponse.
        return gson.fromJson<WeatherResponse>(element, WeatherResponse::class.java)
    }
}
