/*
 * Wraps an AfterPay order submission with its nullable payload and maps the reply onto
 * AfterPayOrderResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.AfterPayOrderRequest
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class AfterPaySubmitRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val orderRequest: AfterPayOrderRequest?
) : ApiRequest<AfterPayOrderResponse>(config) {
    /**
     * Decodes with the Gson argument, which shadows the gson property inside this method.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): AfterPayOrderResponse {
        return gson.fromJson<AfterPayOrderResponse>(element, AfterPayOrderResponse::class.java)
    }
}
