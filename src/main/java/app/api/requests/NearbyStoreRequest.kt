/*
 * Holds coordinates, a page number and an optional isBoss flag and parses the reply into
 * StoreResponse, the model StoreLookupRequest and StoreSearchRequest also use.
 */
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
    val lat: Double,
    val lon: Double,
    val page: Int,
    val isBoss: Boolean?
) : ApiRequest<StoreResponse>(configuration) {
    /**
     * None of lat, lon, page or isBoss shapes parsing.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): StoreResponse {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
