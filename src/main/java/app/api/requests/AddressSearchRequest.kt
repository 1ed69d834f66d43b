/*
 * Holds an optional ExperianAddressSearchRequest body as an ApiRequest, and turns the raw JSON
 * reply into an ExperianAddressSearchResponse with Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperianAddressSearchResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class AddressSearchRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val searchRequest: ExperianAddressSearchRequest?
) : ApiRequest<ExperianAddressSearchResponse>(config) {

    /**
     * Uses the Gson passed in as a parameter, not the gson field.
     */
    override fun parseResponse(gson: Gson, response: JsonElement?): ExperianAddressSearchResponse =
        gson.fromJson(response, ExperianAddressSearchResponse::class.java)
}
