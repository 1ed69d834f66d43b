/*
 * Holds a cart id and a list of reward strings and parses the reply into CartResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartItemListRequest(
val gson: Gson,
configuration: FenlatiaConfig,
val cartId: String?,
val rewards: List<String>?
) : ApiRequest<CartResponse>(configuration) {
/**
 * Parsing reads only parsedResult; cartId and rewards do not change it.
 */
override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
return gson.fromJson(parsedResult, CartResponse::class.java)
}
}
