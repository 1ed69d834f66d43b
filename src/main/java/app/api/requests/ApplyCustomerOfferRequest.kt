/*
 * Holds customer, offer and device ids as properties and parses its reply into
 * ApplyCustomerOfferResponse with Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.ApplyCustomerOfferResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class ApplyCustomerOfferRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val offerId: String?,
    val deviceId: String?
) : ApiRequest<ApplyCustomerOfferResponse>(configuration) {

    /**
     * Uses the gson parameter, not the gson property, and none of the ids change how the JSON is
     * mapped.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): ApplyCustomerOfferResponse {
        return gson.fromJson(parsedResult, ApplyCustomerOfferResponse::class.java)
    }
}
