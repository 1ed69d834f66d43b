package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.HeartsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to retrieve hearts.
 */
internal class HeartsRequest2(
    val gson: Gson,
    config: FenlatiaConfig,
    val customerId: String?,
    val itemId: String?
) : ApiRequest<HeartsResponse>(config) {

    /**
     * customerId and itemId play no part here; parsing depends only on the body and HeartsResponse.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): HeartsResponse {
        return gson.fromJson(parsedResult, HeartsResponse::class.java)
    }
}
