/*
 * Holds a cart id and parses the reply into ShippingMethodsResponse with Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ShippingMethodsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class ShippingMethodsRequest(
    configuration: FenlatiaConfig,
    val cartId: String?
) : ApiRequest<ShippingMethodsResponse>(configuration) {

    /**
     * cartId is not read here, so the same JSON parses to the same field values whatever cart was
     * asked for.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): ShippingMethodsResponse {
        return gson.fromJson(parsedResult, ShippingMethodsResponse::class.java)
    }
}
