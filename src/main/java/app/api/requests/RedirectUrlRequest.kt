/*
 * Holds a source string, taken before the config, as an ApiRequest. The reply JSON becomes a
 * RedirectUrlResponse through the Gson passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.RedirectUrlResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class RedirectUrlRequest(
    val source: String?,
    config: FenlatiaConfig
) : ApiRequest<RedirectUrlResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): RedirectUrlResponse =
        gson.fromJson(response, RedirectUrlResponse::class.java)
}
