/*
 * Holds a nullable cart id, guest customer id and RegisterRequest payload for a registration call,
 * and decodes the reply into a CustomerResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.RegisterRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Same parameter shape as AuthCartCustomerRequest: cartId, guestCustomerId, gson, config, then the
 * payload.
 */
class RegisterCustomerRequest(
    val cartId: String?,
    val guestCustomerId: String?,
    val gson: Gson,
    config: FenlatiaConfig,
    val registerRequest: RegisterRequest?
) : ApiRequest<CustomerResponse>(config) {
    /**
     * CustomerResponse is also the result of LoginRequest, AuthCartCustomerRequest and
     * CustomerFetchRequest, so all four share one response model.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): CustomerResponse {
        return gson.fromJson<CustomerResponse>(element, CustomerResponse::class.java)
    }
}
