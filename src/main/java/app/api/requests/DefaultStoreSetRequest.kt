/*
 * Holds a customer id and a DefaultStoreUpdateRequest and declares a Unit result, so nothing from
 * the reply reaches the caller.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.DefaultStoreUpdateRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

class DefaultStoreSetRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val storeInfo: DefaultStoreUpdateRequest?
) : ApiRequest<Unit>(configuration) {

    /**
     * Gson is not called, so parsing cannot fail on a null or malformed tree.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Unit {
        return Unit  // This is a void operation
    }
}
