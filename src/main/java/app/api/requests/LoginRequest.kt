/*
 * Holds an email and password for an ApiRequest and decodes the reply into a CustomerResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The constructor accepts nulls, while RequestFactory.createLoginRequest only passes non-null
 * strings.
 */
class LoginRequest(
    val email: String?,
    val password: String?,
    config: FenlatiaConfig
) : ApiRequest<CustomerResponse>(config) {

    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ): CustomerResponse {

        return gson.fromJson(element, CustomerResponse::class.java)
    }
}
