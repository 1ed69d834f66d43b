package app.api.requests

import com.fenlatia.android.api.models.ApplyCustomerOfferResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class ApplyCustomerOfferRequest(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val customerOfferId: String?,
    private val code: String?
) : ApiRequest(configuration) {

    /**
     * Unlike the kid, opt-in and customer updates, this customer call parses its reply into
     * ApplyCustomerOfferResponse.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, ApplyCustomerOfferResponse::class.java)
    }
}
