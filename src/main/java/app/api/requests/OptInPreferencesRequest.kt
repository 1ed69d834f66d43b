package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class OptInPreferencesRequest(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val optInPreferences: CustomerResponse.OptInPreferences?
) : ApiRequest(configuration) {

    /**
     * The opt-in update's response body is never read; Unit is returned so the result stays
     * non-null.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any? {
        return Unit  // This is a void operation
    }
}
