/*
 * Takes only the configuration and maps the reply onto ShippingDiscountsResponse, so every
 * instance parses identically.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ShippingDiscountsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class ShippingDiscountsRequest(configuration: FenlatiaConfig) :
    ApiRequest<ShippingDiscountsResponse>(configuration) {

    /**
     * Keys without a matching field in ShippingDiscountsResponse are skipped by Gson.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): ShippingDiscountsResponse {
        return gson.fromJson(parsedResult, ShippingDiscountsResponse::class.java)
    }
}
