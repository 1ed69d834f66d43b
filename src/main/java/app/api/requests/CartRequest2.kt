package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Pairs a cart id with a token. Both are nullable and passed through unchecked.
 */
class CartRequest2(
        config: FenlatiaConfig,
        val cartId: String?,
        val token: String?
) : ApiRequest(config) {

    /**
     * The body is parsed as a CartResponse.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Any {
        return gson.fromJson(element, CartResponse::class.java)
    }
}
