package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.StoreResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class StoreLookupRequest(
    configuration: FenlatiaConfig,
    val postalCode: String,
    val page: Int,
    val isBoss: Boolean?
) : ApiRequest<StoreResponse>(configuration) {
    /**
     * page and isBoss do not filter anything here; every store in the body is returned.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): StoreResponse {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
