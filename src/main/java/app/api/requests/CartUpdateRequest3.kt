package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The cart id and payment method id are nullable and forwarded as given.
 */
class CartUpdateRequest3(
        gson: Gson,
        config: FenlatiaConfig,
        val cartId: String?,
        val paymentMethodId: String?
) : ApiRequest<CartResponse>(config) {

    /**
     * The body is parsed as a CartResponse.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): CartResponse {
        return gson.fromJson(element, CartResponse::class.java)
    }
}
