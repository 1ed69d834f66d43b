package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.OrdersResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * page is a nullable Int, so a request can leave the page unspecified.
 */
class OrdersRequest(
    config: FenlatiaConfig,
    val page: Int?
) : ApiRequest<OrdersResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): OrdersResponse {
        // Gson maps the element onto OrdersResponse.
        return gson.fromJson<OrdersResponse>(element, OrdersResponse::class.java)
    }
}
