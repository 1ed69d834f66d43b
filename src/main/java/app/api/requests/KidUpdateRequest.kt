package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.Kid
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class KidUpdateRequest(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val kid: Kid?
) : ApiRequest(configuration) {

    /**
     * Any body, null included, is discarded; this method always returns Unit.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any? {
        return Unit  // This is a void operation
    }
}
