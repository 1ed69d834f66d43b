/*
 * Holds a cart id and a shipping method id and parses the reply into CartResponse, the same model
 * the other cart requests use.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartCouponRequest(
    configuration: FenlatiaConfig,
    val cartId: String?,
    val shippingMethodId: String?
) : ApiRequest<CartResponse>(configuration) {

    /**
     * Neither id is read during parsing.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
