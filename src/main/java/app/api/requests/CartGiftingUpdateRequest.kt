/*
 * Holds a cart id and a CartGiftingRequest and parses the reply into CartResponse, so a gifting
 * update returns the full cart model.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartGiftingRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartGiftingUpdateRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val cartId: String?,
    val giftingRequest: CartGiftingRequest?
) : ApiRequest<CartResponse>(configuration) {

    /**
     * giftingRequest plays no part here; only the JSON passed in shapes the result.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
