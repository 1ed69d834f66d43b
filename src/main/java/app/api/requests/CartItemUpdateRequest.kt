/*
 * Holds a cart id and a CartUpdateItemRequest body as an ApiRequest. parseResponse maps the reply
 * JSON onto a CartResponse with the Gson it is given, not with the gson field.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CartUpdateItemRequest
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartItemUpdateRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val updateRequest: CartUpdateItemRequest?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
