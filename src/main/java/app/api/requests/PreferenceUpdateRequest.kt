package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Takes cartId and couponCode, both nullable.
 */
class PreferenceUpdateRequest(
    config: FenlatiaConfig,
    private val cartId: String?,
    private val couponCode: String?
) : ApiRequest<Unit>(config) {

    /**
     * The expression body returns Unit and ignores the response.
     */
    override fun parseResponse(
        gson: Gson,
        element: JsonElement
    ) = Unit
}
