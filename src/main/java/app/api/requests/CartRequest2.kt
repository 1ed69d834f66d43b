package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Pairs a cart id with an item id. Both are nullable and passed through unchecked.
 */
class CartRequest2(
        config: FenlatiaConfig,
        val cartId: String?,
        val itemId: String?
) : ApiRequest<CartResponse>(config) {

    /**
     * The body is parsed as a CartResponse.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): CartResponse {
        return gson.fromJson(element, CartResponse::class.java)
    }
}
