/*
 * Names a customer and a payment method for a request whose reply is discarded.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class ClearRequest(
        config: FenlatiaConfig,
        val customerId: String?,
        val paymentMethodId : String?
) : ApiRequest<Unit>(config) {
    /**
     * Any element, null included, gives Unit.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Unit {
        return Unit
    }
}
