package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CartMultiStringRequest(
    private val gson: Gson,
    config: FenlatiaConfig,
    private val cartId: String?,
    private val firstValue: String?,
    private val secondValue: String?
) : ApiRequest<CartResponse>(config) {

    /**
     * Same parsing as the other cart requests: the body maps whole to CartResponse.
     */
    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
