package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes the config like the other requests.
 */
class CartClearRequest(config: FenlatiaConfig) : ApiRequest<Unit>(config) {
    /**
     * The response is ignored.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
