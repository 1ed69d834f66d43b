/*
 * Holds a cart id and a CartItemRequest body as an ApiRequest. The reply JSON is mapped onto a
 * CartResponse by the Gson handed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartItemAddRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val itemRequest: CartItemRequest?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
