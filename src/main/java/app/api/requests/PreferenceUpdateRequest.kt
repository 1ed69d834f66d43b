/*
 * Sends a customer and address id in an update whose reply is never read.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes customerId and addressId, both nullable.
 */
class PreferenceUpdateRequest(
    config: FenlatiaConfig,
    val customerId: String?,
    val addressId: String?
) : ApiRequest<Unit>(config) {

    /**
     * With an expression body, the function's return type is inferred as Unit.
     */
    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ) = Unit
}
