package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to lookup cart by cart ID.
 */
internal class CartLookupRequest2(
    configuration: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<CartResponse>(configuration) {

    /**
     * A lookup by customerId yields the same CartResponse model that CartRequest does.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): CartResponse {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
