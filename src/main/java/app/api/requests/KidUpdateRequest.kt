/*
 * Holds a customer id and a Kid and declares a Unit result.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.Kid
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class KidUpdateRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val kid: Kid?
) : ApiRequest<Unit>(configuration) {

    /**
     * The reply is discarded; parsedResult may be null or any shape and Unit is still returned.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Unit {
        return Unit  // This is a void operation
    }
}
