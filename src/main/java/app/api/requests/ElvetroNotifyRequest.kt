/*
 * Sends order and customer ids plus an ElvetroArrivedRequest payload, all nullable, with no data
 * expected back.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ElvetroArrivedRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

class ElvetroNotifyRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val orderId: String?,
    val customerId: String?,
    val elvetroRequest: ElvetroArrivedRequest?
) : ApiRequest<Unit>(config) {
    /**
     * The element is ignored, so whatever body comes back is discarded and the caller gets Unit.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
