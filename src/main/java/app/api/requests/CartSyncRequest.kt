package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The cart id and address id are forwarded as given, including null.
 */
class CartSyncRequest(
        val gson: Gson,
        config: FenlatiaConfig,
        val cartId: String?,
        val addressId : String?
) : ApiRequest<CartResponse>(config) {

    /**
     * The body is parsed as a CartResponse.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): CartResponse {
        return gson.fromJson(element, CartResponse::class.java)
    }
}
