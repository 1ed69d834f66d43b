package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class CartCouponRequest(
    configuration: FenlatiaConfig,
    private val cartId: String?,
    private val couponCode: String?
) : ApiRequest(configuration) {

    /**
     * A coupon call is read as the CartResponse model, not as a coupon-specific type.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any {
        return gson.fromJson(parsedResult, CartResponse::class.java)
    }
}
