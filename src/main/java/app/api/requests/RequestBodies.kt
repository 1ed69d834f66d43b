package app.api.requests

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Turns a request model or a map into the JSON object sent as a body. A null value gives an empty
 * object; a null gson uses a plain Gson.
 */
object RequestBodies {
    fun toJsonObject(gson: Gson?, value: Any?): JsonObject {
        if (value == null) return JsonObject()
        val tree = (gson ?: Gson()).toJsonTree(value)
        return if (tree.isJsonObject) tree.asJsonObject else JsonObject()
    }
}
