package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ProductsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Product search: every parameter is optional and only the non-null ones go into the query
 * (see ApiRequest). boostIds carries the facets string of the caller.
 */
class ProductSearchRequest(
    val query: String?,
    val categoryId: String?,
    val sort: String?,
    val page: Int?,
    val filters: String?,
    val boostIds: String?,
    config: FenlatiaConfig,
    val storeId: String?
) : ApiRequest<ProductsResponse>(config) {
    override fun parseResponse(gson: Gson, element: JsonElement?): ProductsResponse =
        gson.fromJson(element, ProductsResponse::class.java)
}
