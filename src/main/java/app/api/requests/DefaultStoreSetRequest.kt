package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.DefaultStoreUpdateRequest
import com.google.gson.Gson
import com.google.gson.JsonElement

class DefaultStoreSetRequest(
    private val gson: Gson,
    configuration: FenlatiaConfig,
    private val customerId: String?,
    private val storeUpdateRequest: DefaultStoreUpdateRequest?
) : ApiRequest(configuration) {

    /**
     * Setting the default store produces no model; Unit is returned whatever the body contains.
     */
    override fun parseResponse(gson: Gson, parsedResult: JsonElement?): Any? {
        return Unit  // This is a void operation
    }
}
