/*
 * Holds a cart id and a DonationAddRequest body as an ApiRequest. parseResponse maps the reply
 * JSON onto a CartResponse using the Gson it receives.
 */
package app.api.requests

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.DonationAddRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class DonationAddCartRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val cartId: String?,
    val donationRequest: DonationAddRequest?
) : ApiRequest<CartResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CartResponse =
        gson.fromJson(response, CartResponse::class.java)
}
