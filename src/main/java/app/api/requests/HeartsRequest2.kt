package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.HeartsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to retrieve hearts.
 */
internal class HeartsRequest2(
    private val gson: Gson,
    config: FenlatiaConfig,
    private val storeId: String?,
    private val locale: String?
) : ApiRequest(config) {

    /**
     * storeId and locale play no part here; parsing depends only on the body and HeartsResponse.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, HeartsResponse::class.java)
    }
}
