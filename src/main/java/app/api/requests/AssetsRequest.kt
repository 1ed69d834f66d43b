package app.api.requests

import com.fenlatia.android.api.models.AssetsResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class AssetsRequest(
    configuration: FenlatiaConfig,
    val viewId: String?,
    val tags: Array<out String>
) : ApiRequest<AssetsResponse>(configuration) {

    /**
     * The result is the same whatever viewId or tags hold; this method reads only the JSON body.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): AssetsResponse {
        val response = gson.fromJson(parsedResult, AssetsResponse::class.java)
        return response
    }
}
