/*
 * Holds a cart id and an optional payment method id as an ApiRequest. parseResponse maps the reply
 * JSON onto a CartResponse with the supplied Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartLookupRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val paymentMethodId: String?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
