package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The cart id and token are nullable and unchecked.
 */
class RemoveRequest(
        config: FenlatiaConfig,
        val cartId: String?,
        val token : String?
) : ApiRequest(config) {
    /**
     * The body is ignored.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Any {
        return Unit
    }
}
