package app.api.requests

import com.fenlatia.android.api.models.CartGiftingRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartGiftingUpdateRequest(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val cartId: String?,
    private val giftingRequest: CartGiftingRequest?
) : ApiRequest(configuration) {

    /**
     * The gifting call's reply is parsed as CartResponse, the same model the other cart requests
     * use.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
