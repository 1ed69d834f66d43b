package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Here config comes before gson, unlike several sibling requests; keep positional calls in this
 * order.
 */
class AddToCartRequest(
    config: FenlatiaConfig,
    private val gson: Gson,
    private val cartId: String?,
    private val itemIds: List<String>?,
    private val merge: Boolean
) : ApiRequest<CartResponse>(config) {
    /**
     * The gson parameter shadows the stored gson property inside this method.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): CartResponse {
        return gson.fromJson<CartResponse>(element, CartResponse::class.java)
    }
}
