/*
 * Holds an AuthCartRequest and parses the reply into GuestTokenResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.GuestTokenResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Unlike most requests here, configuration comes before gson in the constructor, so positional
 * calls must keep that order.
 */
class GuestTokenRequest(
    configuration: FenlatiaConfig,
    val gson: Gson,
    val authCartRequest: AuthCartRequest?
) : ApiRequest<GuestTokenResponse>(configuration) {
    /**
     * authCartRequest is not read while parsing.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): GuestTokenResponse {
        return gson.fromJson(parsedResult, GuestTokenResponse::class.java)
    }
}
