/*
 * Holds a customer id as an ApiRequest. The reply JSON is mapped onto a SavedForLaterResponse by
 * the Gson passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class SavedForLaterRequest(
    config: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<SavedForLaterResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): SavedForLaterResponse =
        gson.fromJson(response, SavedForLaterResponse::class.java)
}
