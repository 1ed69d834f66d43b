package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.StoreResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class StoreLookupRequest(
    configuration: FenlatiaConfig,
    private val storeId: String?,
    private val limit: Int,
    private val includeClosed: Boolean?
) : ApiRequest(configuration) {
    /**
     * limit and includeClosed do not filter anything here; every store in the body is returned.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, StoreResponse::class.java)
    }
}
