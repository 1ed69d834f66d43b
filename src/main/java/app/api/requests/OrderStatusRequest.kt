/*
 * Looks up one order by a nullable order id and maps the reply onto OrderDetailsResponse with
 * Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class OrderStatusRequest(
    config: FenlatiaConfig,
    val orderId: String?
) : ApiRequest<OrderDetailsResponse>(config) {
    /**
     * Decoding uses the Gson passed in by the caller, since this class stores none.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): OrderDetailsResponse {
        return gson.fromJson<OrderDetailsResponse>(element, OrderDetailsResponse::class.java)
    }
}
