/*
 * Holds a token and password for a request whose reply yields no parsed value.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class ActionRequest(
        val gson: Gson,
        config: FenlatiaConfig,
        val token: String?,
        val password: String?
) : ApiRequest<Unit>(config) {
    /**
     * Both arguments are ignored, so even a null element gives Unit.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Unit {
        return Unit
    }
}
