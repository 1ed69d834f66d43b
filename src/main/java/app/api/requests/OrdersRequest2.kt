package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.OrdersResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Pending orders of a customer. The customerId is nullable and is not validated here.
 */
class OrdersRequest2(
        config: FenlatiaConfig,
        val customerId: String?
) : ApiRequest<OrdersResponse>(config) {

    /**
     * Maps the JSON body onto OrdersResponse. Gson leaves fields that are missing from the JSON
     * unset rather than rejecting the body.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): OrdersResponse {
        return gson.fromJson(element, OrdersResponse::class.java)
    }
}
