/*
 * Holds a filter string and, unlike the other requests, expects a top-level JSON array, which it
 * wraps in SizeDetailResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.SizeDetail
import com.fenlatia.android.api.models.SizeDetailResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to retrieve size details.
 */
class SizeDetailRequest(
    configuration: FenlatiaConfig,
    val filter: String
) : ApiRequest<SizeDetailResponse>(configuration) {

    override fun parseResponse(
        gson: Gson,
        parsedResult: JsonElement?
    ): SizeDetailResponse {
        // Parses to Array<SizeDetail> first; a top-level object instead of an array makes Gson
        // throw.
        val sizeDetailsArray =
            gson.fromJson(parsedResult, Array<SizeDetail>::class.java)
        // Copies the array into a List in order, so a two-element array yields two entries.
        return SizeDetailResponse(sizeDetailsArray.toList())
    }
}
