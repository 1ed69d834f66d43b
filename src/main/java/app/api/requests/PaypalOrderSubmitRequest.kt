/*
 * Submits a nullable PaypalOrderRequest payload and reads the reply as a PlacedOrderResponse, the
 * same result type PlacedOrderRequest yields.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class PaypalOrderSubmitRequest(
    config: FenlatiaConfig,
    val gson: Gson,
    val paypalRequest: PaypalOrderRequest?
) : ApiRequest<PlacedOrderResponse>(config) {
    /**
     * The gson parameter here shadows the stored gson property.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): PlacedOrderResponse {
        return gson.fromJson<PlacedOrderResponse>(element, PlacedOrderResponse::class.java)
    }
}
