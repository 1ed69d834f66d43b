package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartItemListRequest(
private val gson: Gson,
configuration: FenlatiaConfig,
private val cartId: String?,
private val itemIds: List<String>?
) : ApiRequest(configuration) {
/**
 * Parses into the full CartResponse, the same model CartRequest and CartUpdateRequest produce.
 */
override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
return gson.fromJson(parsedResult, CartResponse::class.java)
}
}
