/*
 * Requests order details for a nullable customer id and decodes the reply into an
 * OrderDetailsResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class OrderDetailsRequest(
    config: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<OrderDetailsResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): OrderDetailsResponse {

        // OrderStatusRequest decodes into the same OrderDetailsResponse type, so both calls share
        // one model.
        return gson.fromJson(
            element,
            OrderDetailsResponse::class.java
        )
    }
}
