/*
 * Maps the JSON tree handed to parseResponse onto AfterpayConfigResponse with Gson; the
 * constructor's gson argument is not stored, so parsing uses the instance passed in.
 */
package app.api.requests

import com.fenlatia.android.api.models.AfterpayConfigResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class AfterpayConfigRequest(gson: Gson, configuration: FenlatiaConfig) :
    ApiRequest<AfterpayConfigResponse>(configuration) {

    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): AfterpayConfigResponse {
        return gson.fromJson(parsedResult, AfterpayConfigResponse::class.java)
    }
}
