/*
 * Requests one category by a nullable id and maps the JSON reply onto a CategoryResponse with
 * Gson.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CategoryResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class CategoryFetchRequest(
    config: FenlatiaConfig,
    val categoryId: String?
) : ApiRequest<CategoryResponse>(config) {
    /**
     * A field whose JSON type does not match makes Gson throw JsonSyntaxException.
     */
    override fun parseResponse(gson: Gson, element: JsonElement): CategoryResponse {
        return gson.fromJson<CategoryResponse>(element, CategoryResponse::class.java)
    }
}
