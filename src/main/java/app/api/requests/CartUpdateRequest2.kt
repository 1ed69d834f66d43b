package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Adds a gift card by cartId, number and pin; none is checked for null here.
 */
class CartUpdateRequest2(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val number: String?,
    val pin: String?
) : ApiRequest<CartResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CartResponse {
        // The result is parsed as a full CartResponse.
        return gson.fromJson<CartResponse>(element, CartResponse::class.java)
    }
}
