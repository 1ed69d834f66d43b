/*
 * Asks for the inventory of a product at a store, with both ids optional, and decodes the reply as
 * a ProductsInventoryResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ProductsInventoryResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class ProductsInventoryRequest(
        config: FenlatiaConfig,
        val productId: String?,
        val storeId: String?
) : ApiRequest<ProductsInventoryResponse>(config) {
    /**
     * Decodes with the passed gson, so any adapters registered on it apply.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): ProductsInventoryResponse {
        return gson.fromJson(element, ProductsInventoryResponse::class.java)
    }
}
