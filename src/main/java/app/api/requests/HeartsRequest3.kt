package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.HeartsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * minified (active items only) is a plain Boolean with no default, so every caller must choose a value.
 */
class HeartsRequest3(
    config: FenlatiaConfig,
    val customerId: String?,
    val minified: Boolean
) : ApiRequest<HeartsResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): HeartsResponse {

        // Gson maps the element onto HeartsResponse.
        return gson.fromJson(element, HeartsResponse::class.java)
    }
}
