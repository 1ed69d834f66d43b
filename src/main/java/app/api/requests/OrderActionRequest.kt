package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request without response content; parsing returns Unit.
 */
internal class OrderActionRequest(
    gson: Gson,
    configuration: FenlatiaConfig,
    val username: String?
) : ApiRequest<Unit>(configuration) {

    /**
     * Ignores parsedResult; returning Unit keeps the result non-null even when the body is empty.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Unit {
        // No content expected
        return Unit
    }
}
