/*
 * Holds the inputs of an add-to-cart call, a nullable cart id and item ids plus a required
 * save-for-later flag, and turns the reply into a CartResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class AddToCartRequest(
    config: FenlatiaConfig,
    val gson: Gson,
    val cartId: String?,
    val items: List<String>?,
    val moveToSaveForLater: Boolean
) : ApiRequest<CartResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CartResponse {
        return gson.fromJson<CartResponse>(element, CartResponse::class.java)
    }
}
