/*
 * Holds two nullable string values as an ApiRequest with no Gson of its own. parseResponse uses
 * the Gson it is given to build a CartResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartStringPairRequest(
    config: FenlatiaConfig,
    val firstValue: String?,
    val secondValue: String?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
