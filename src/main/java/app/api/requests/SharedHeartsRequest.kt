/*
 * Sends a customer id and decodes the reply into a SharedHeartsListResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SharedHeartsListResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * customerId is nullable and stored exactly as given.
 */
class SharedHeartsRequest(
    config: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<SharedHeartsListResponse>(config) {
    /**
     * A JSON value whose type does not match a model field makes Gson throw JsonSyntaxException.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): SharedHeartsListResponse {
        return gson.fromJson<SharedHeartsListResponse>(element, SharedHeartsListResponse::class.java)
    }
}
