/*
 * Requests several products by an optional id list and decodes the reply into a ProductsResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ProductsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class ProductsRequest(
        config: FenlatiaConfig,
        val productIds: List<String>?
) : ApiRequest<ProductsResponse>(config) {

    /**
     * A single response object covers the whole id list.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): ProductsResponse {
        return gson.fromJson(element, ProductsResponse::class.java)
    }
}
