/*
 * Holds a customer id and a CustomerResponse.OptInPreferences value and declares a Unit result, so
 * the reply is not read.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class OptInPreferencesRequest(
    val gson: Gson,
    configuration: FenlatiaConfig,
    val customerId: String?,
    val optInPreferences: CustomerResponse.OptInPreferences?
) : ApiRequest<Unit>(configuration) {

    /**
     * Returns Unit without touching parsedResult or gson, so the reply's content never matters.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Unit {
        return Unit  // This is a void operation
    }
}
