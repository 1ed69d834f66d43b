/*
 * Places an order from a nullable cart id and decodes the server's reply into a
 * PlacedOrderResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * cartId may be null; nothing in this class rejects it.
 */
class PlacedOrderRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?
) : ApiRequest<PlacedOrderResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): PlacedOrderResponse {

        // Uses the Gson argument, which shadows the class's gson property.
        return gson.fromJson(element, PlacedOrderResponse::class.java)
    }
}
