/*
 * Holds a cart id and an address id and maps the reply onto CartResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartUpdateRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val cartId: String?,
    val addressId: String?
) : ApiRequest<CartResponse>(configuration) {

    /**
     * addressId has no effect on parsing; the returned cart comes entirely from parsedResult.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
