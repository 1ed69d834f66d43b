package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes the config like the other requests.
 */
class SessionClearRequest(config: FenlatiaConfig) : ApiRequest<Unit>(config) {
    /**
     * Any body is discarded.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
