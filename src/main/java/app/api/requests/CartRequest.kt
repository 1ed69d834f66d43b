/*
 * Holds a cart id and a store id and parses the reply into CartResponse with Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val cartId: String?,
    val storeId: String?
) : ApiRequest<CartResponse>(configuration) {

    /**
     * The method's gson parameter is used, not the gson property, and the two may be different
     * instances.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
