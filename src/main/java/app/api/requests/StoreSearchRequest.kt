package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.StoreResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request for search stores API.
 */
class StoreSearchRequest(
    configuration: FenlatiaConfig,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Double,
    private val limit: Int,
    private val open: Boolean?
) : ApiRequest(configuration) {
    /**
     * radius is a Double here but an Int in NearbyStoreRequest; both requests parse into
     * StoreResponse.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
