/*
 * Carries a parent id, a kid id and a Kid object, all nullable, to a call whose reply is
 * discarded.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.Kid
import com.google.gson.Gson
import com.google.gson.JsonElement

class KidProfileRequest(
    val gson: Gson,
    config: FenlatiaConfig,
    val parentId: String?,
    val kidId: String?,
    val kid: Kid?
) : ApiRequest<Unit>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement): Unit {
        return Unit
    }
}
