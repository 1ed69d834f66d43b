/*
 * Asks for one customer by a nullable id and returns the reply decoded into a CustomerResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class CustomerFetchRequest(
    config: FenlatiaConfig,
    val customerId: String?
) : ApiRequest<CustomerResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): CustomerResponse {

        // Fields missing from the JSON are left unset by Gson rather than causing an error.
        return gson.fromJson(element, CustomerResponse::class.java)
    }
}
