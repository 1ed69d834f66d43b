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
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val token: String?,
    private val request: AddPaymentMethodRequest?
) : ApiRequest(configuration) {

    /**
     * Unlike the Unit-returning updates, adding a payment method parses its reply into
     * AddPaymentMethodResponse; token and request do not affect parsing.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, AddPaymentMethodResponse::class.java)
    }
}
