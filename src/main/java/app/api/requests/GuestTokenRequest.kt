package app.api.requests

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.GuestTokenResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Unlike most requests here, configuration comes before gson, so positional calls must follow this
 * order.
 */
class GuestTokenRequest(
    configuration: FenlatiaConfig,
    private val gson: Gson,
    private val authCartRequest: AuthCartRequest?
) : ApiRequest(configuration) {
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, GuestTokenResponse::class.java)
    }
}
