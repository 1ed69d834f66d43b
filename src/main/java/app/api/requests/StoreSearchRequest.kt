/*
 * Holds coordinates, a radius, a page number and an optional isBoss flag and parses the reply into
 * StoreResponse.
 */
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
    val lat: Double,
    val lon: Double,
    val radius: Double,
    val page: Int,
    val isBoss: Boolean?
) : ApiRequest<StoreResponse>(configuration) {
    /**
     * radius and the other search values do not affect parsing; the result comes from parsedResult
     * alone.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): StoreResponse {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
