/*
 * Bundles two nullable ids and an optional customer address into an ApiRequest whose reply is
 * never parsed.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

class AddressRequest(
        val gson: Gson,
        config: FenlatiaConfig,
        val firstId: String?,
        val secondId: String?,
        val address : CustomerAddressRequest?
) : ApiRequest<Unit>(config) {
    /**
     * Reads neither argument, so any reply body gives Unit.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): Unit {
        return Unit
    }
}
