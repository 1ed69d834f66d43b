package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The customer id and item id are nullable and unchecked.
 */
class SaveRequest(
        config: FenlatiaConfig,
        val customerId: String?,
        val itemId : String?
) : ApiRequest<Unit>(config) {
    /**
     * The body is ignored.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Unit {
        return Unit
    }
}
