package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to retrieve saved-for-later items.
 */
class SavedForLaterRequest2(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val token: String?
) : ApiRequest(configuration) {

    /**
     * customerId and token play no part in parsing; the body maps directly onto
     * SavedForLaterResponse.
     */
    override fun parseResponse(
        gson: Gson,
        parsedResult: JsonElement?
    ): Any {
        return gson.fromJson(parsedResult, SavedForLaterResponse::class.java)
    }
}
