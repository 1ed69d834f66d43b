package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.StoreResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request for search nearby stores API.
 */
class NearbyStoreRequest(
    configuration: FenlatiaConfig,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Int,
    private val onlyOpen: Boolean?
) : ApiRequest(configuration) {
    /**
     * Shares StoreResponse with StoreLookupRequest and StoreSearchRequest, so changes to that
     * model affect all three requests.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
