/*
 * Takes only the configuration and parses the JSON it is given into CampaignResponse with Gson, so
 * every instance parses the same way.
 */
package app.api.requests

import com.fenlatia.android.api.models.CampaignResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CampaignRequest(
    configuration: FenlatiaConfig
) : ApiRequest<CampaignResponse>(configuration) {
    override fun parseResponse(
            gson: Gson,
            parsedResult: JsonElement?
    ): CampaignResponse {
        // Gson maps fields by name, and JSON keys with no matching field are skipped.
        return gson.fromJson(
                parsedResult,
                CampaignResponse::class.java
        )
    }
}
