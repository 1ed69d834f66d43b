package app.api.requests

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Uses the no-argument base constructor, so no config is passed.
 */
class SessionClearRequest protected constructor() : ApiRequest<Unit>() {
    /**
     * Any body is discarded.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
