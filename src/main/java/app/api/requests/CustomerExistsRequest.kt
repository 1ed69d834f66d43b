package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerExistsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * username (the email) is nullable and kept unchanged, with no trimming or case folding here.
 */
class CustomerExistsRequest(
    config: FenlatiaConfig,
    val username: String?
) : ApiRequest<CustomerExistsResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CustomerExistsResponse {
        // The element maps directly onto CustomerExistsResponse.
        return gson.fromJson<CustomerExistsResponse>(element, CustomerExistsResponse::class.java)
    }
}
