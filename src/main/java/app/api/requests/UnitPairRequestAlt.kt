/*
 * Has the same shape as UnitPairRequest: two nullable strings and a parseResponse that discards
 * the reply and returns Unit.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class UnitPairRequestAlt(
    config: FenlatiaConfig,
    val firstValue: String?,
    val secondValue: String?
) : ApiRequest<Unit>(config) {

    override fun parseResponse(gson: Gson, response: JsonElement?) = Unit
}
