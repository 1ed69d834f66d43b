/*
 * Holds a list id as an ApiRequest. The reply JSON is mapped onto a HeartsResponse by the Gson
 * passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.HeartsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class HeartsRequest(
    config: FenlatiaConfig,
    val listId: String?
) : ApiRequest<HeartsResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): HeartsResponse =
        gson.fromJson(response, HeartsResponse::class.java)
}
