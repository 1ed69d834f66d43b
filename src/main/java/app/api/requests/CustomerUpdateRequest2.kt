/*
 * Holds a customer id and a CustomerUpdateRequest model and has Unit as its type argument, so
 * callers get no data back from the reply.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerUpdateRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Request to update customer data.
 */
internal class CustomerUpdateRequest2(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val request: CustomerUpdateRequest?
) : ApiRequest<Unit>(config = configuration) {

    /**
     * parsedResult is ignored, so any reply, even null, yields Unit without Gson being called.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Unit {
        // No response expected for update operation
        return Unit
    }
}
