/*
 * Sends a nullable product id and reads the reply as one Int.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

class ItemCountRequest(
    config: FenlatiaConfig,
    val productId: String?
) : ApiRequest<Int>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): Int {
        // Gson throws if the element cannot be read as an integer.
        return gson.fromJson<Int>(element, Int::class.java)
    }
}
