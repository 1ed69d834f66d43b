/*
 * Describes a cart fetch built from the config alone, with no cart id or other inputs, and decodes
 * the reply into a CartResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartFetchRequest(config: FenlatiaConfig) : ApiRequest<CartResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CartResponse {
        return gson.fromJson<CartResponse>(element, CartResponse::class.java)
    }
}
