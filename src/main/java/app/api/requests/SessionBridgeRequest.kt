/*
 * Needs only the config and no other input. The reply JSON is mapped onto a SessionBridge by the
 * Gson passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SessionBridge
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class SessionBridgeRequest(config: FenlatiaConfig) : ApiRequest<SessionBridge>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): SessionBridge =
        gson.fromJson(response, SessionBridge::class.java)
}
