/*
 * Holds an address id as an ApiRequest. The reply JSON is mapped onto an ExperianAddressResponse
 * by the Gson passed to parseResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ExperianAddressResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class ExperianAddressRequest(
    gson: Gson,
    config: FenlatiaConfig,
    val addressId: String?
) : ApiRequest<ExperianAddressResponse>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): ExperianAddressResponse =
        gson.fromJson(response, ExperianAddressResponse::class.java)
}
