package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to retrieve saved-for-later items.
 */
class SavedForLaterRequest2(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val itemId: String?
) : ApiRequest<SavedForLaterResponse>(configuration) {

    /**
     * customerId and itemId play no part in parsing; the body maps directly onto
     * SavedForLaterResponse.
     */
    override fun parseResponse(
        gson: Gson,
        parsedResult: JsonElement?
    ): SavedForLaterResponse {
        return gson.fromJson(parsedResult, SavedForLaterResponse::class.java)
    }
}
