/*
 * Holds a cart id with first and last name values as an ApiRequest. The reply JSON is mapped onto
 * a CartResponse by the Gson passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartMultiStringRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val firstName: String?,
    val lastName: String?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
