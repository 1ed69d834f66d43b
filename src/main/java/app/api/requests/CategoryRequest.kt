/*
 * Takes only the configuration, passing it to the base class by its config parameter name, and
 * parses the reply into CategoryResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CategoryResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 *
 * Request for categories API.
 *
 */
internal class CategoryRequest(
    configuration: FenlatiaConfig
) : ApiRequest<CategoryResponse>(config = configuration) {
    override fun parseResponse(
        gson: Gson,
        parsedResult: JsonElement?
    ): CategoryResponse {
        // Maps the tree onto CategoryResponse by field name.
        return gson.fromJson(parsedResult, CategoryResponse::class.java)
    }
}
