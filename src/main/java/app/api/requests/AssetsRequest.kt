package app.api.requests

import com.fenlatia.android.api.models.AssetsResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class AssetsRequest(
    configuration: FenlatiaConfig,
    private val styleId: String?,
    private val skus: Array<String>?
) : ApiRequest(configuration) {

    /**
     * The result is the same whatever styleId or skus hold; this method reads only the JSON body.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        val response = gson.fromJson(parsedResult, AssetsResponse::class.java)
        return response
    }
}
