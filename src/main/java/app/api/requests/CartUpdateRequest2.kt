package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Targets a cart line by cartId, itemId and sku; none is checked for null here.
 */
class CartUpdateRequest2(
    private val gson: Gson,
    config: FenlatiaConfig,
    private val cartId: String?,
    private val itemId: String?,
    private val sku: String?
) : ApiRequest<CartResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CartResponse {
        // The result is parsed as a full CartResponse.
        return gson.fromJson<CartResponse>(element, CartResponse::class.java)
    }
}
