package app.api.requests

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Built through the no-argument base constructor, so it carries no config.
 */
class CartClearRequest protected constructor() : ApiRequest<Unit>() {
    /**
     * The response is ignored.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
