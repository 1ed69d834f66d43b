/*
 * Holds a cart id and a FulfillmentRequest body as an ApiRequest. parseResponse maps the reply
 * JSON onto a CartResponse with the Gson handed to it.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.FulfillmentRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class FulfillmentCartRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val fulfillmentRequest: FulfillmentRequest?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
