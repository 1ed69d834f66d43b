/*
 * Bundles a nullable email, password and AuthCartRequest payload with the config for an ApiRequest
 * whose reply Gson decodes into a CustomerResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * None of the constructor values is checked for null here.
 */
class AuthCartCustomerRequest(
    val email: String?,
    val password: String?,
    val gson: Gson,
    config: FenlatiaConfig,
    val authRequest: AuthCartRequest?
) : ApiRequest<CustomerResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CustomerResponse {
        return gson.fromJson<CustomerResponse>(element, CustomerResponse::class.java)
    }
}
