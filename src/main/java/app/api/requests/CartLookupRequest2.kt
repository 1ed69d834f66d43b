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
    private val cartId: String?
) : ApiRequest(configuration) {

    /**
     * A lookup by cartId yields the same CartResponse model that CartRequest does.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
