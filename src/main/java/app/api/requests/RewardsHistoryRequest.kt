/*
 * Sends a nullable customer id and decodes the reply into a RewardsHistory object; the class keeps
 * no Gson, so decoding relies on the instance passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.RewardsHistory
import com.google.gson.Gson
import com.google.gson.JsonElement

class RewardsHistoryRequest(
    config: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<RewardsHistory>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): RewardsHistory {
        return gson.fromJson<RewardsHistory>(element, RewardsHistory::class.java)
    }
}
