package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.RegisterRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Same parameter order as AuthCartCustomerRequest: email, password, gson, config, then the
 * payload.
 */
class RegisterCustomerRequest(
    private val email: String?,
    private val password: String?,
    private val gson: Gson,
    config: FenlatiaConfig,
    private val registerRequest: RegisterRequest?
) : ApiRequest<CustomerResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): CustomerResponse {
        // The result is the customer record, parsed the same way as a login.
        return gson.fromJson<CustomerResponse>(element, CustomerResponse::class.java)
    }
}
