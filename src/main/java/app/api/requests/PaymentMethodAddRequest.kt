package app.api.requests

import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.AddPaymentMethodResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to add a payment method.
 */
internal class PaymentMethodAddRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val clientId: String?,
    val request: AddPaymentMethodRequest?
) : ApiRequest<AddPaymentMethodResponse>(configuration) {

    /**
     * Unlike the Unit-returning updates, adding a payment method parses its reply into
     * AddPaymentMethodResponse; clientId and request do not affect parsing.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): AddPaymentMethodResponse {
        return gson.fromJson(parsedResult, AddPaymentMethodResponse::class.java)
    }
}
