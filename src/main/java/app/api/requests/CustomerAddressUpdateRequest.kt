/*
 * Holds a customer id and a CustomerAddressRequest body as an ApiRequest. Unlike the cart
 * requests, its reply is mapped onto the nested CustomerResponse.Address type rather than onto a
 * whole CustomerResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class CustomerAddressUpdateRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val customerId: String?,
    val addressRequest: CustomerAddressRequest?
) : ApiRequest<CustomerResponse.Address>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?): CustomerResponse.Address =
        gson.fromJson(response, CustomerResponse.Address::class.java)
}
