/*
 * Describes the call that creates an AfterPay token from a nullable CreateAfterPayTokenRequest and
 * reads the reply into a CreateAfterPayTokenResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CreateAfterPayTokenRequest
import com.fenlatia.android.api.models.CreateAfterPayTokenResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class AfterPayTokenRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val tokenRequest: CreateAfterPayTokenRequest?
) : ApiRequest<CreateAfterPayTokenResponse>(config) {
    /**
     * Gson fills the response from the element's fields, and no further checks run here.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): CreateAfterPayTokenResponse {
        return gson.fromJson<CreateAfterPayTokenResponse>(element, CreateAfterPayTokenResponse::class.java)
    }
}
