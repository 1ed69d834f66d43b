package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * orderId may be null; nothing in this class rejects it.
 */
class PlacedOrderRequest(
    private val gson: Gson,
    config: FenlatiaConfig,
    private val orderId: String?
) : ApiRequest<PlacedOrderResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): PlacedOrderResponse {

        // The result type is given as a class literal.
        return gson.fromJson(element, PlacedOrderResponse::class.java)
    }
}
