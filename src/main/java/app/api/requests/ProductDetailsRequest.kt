/*
 * Requests details for one optional product id and decodes the reply into a
 * ProductsDetailsResponse.
 */
package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.ProductsDetailsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

class ProductDetailsRequest(
        config: FenlatiaConfig,
        val productId: String?
) : ApiRequest<ProductsDetailsResponse>(config) {

    /**
     * Decodes through the gson argument, which matches JSON names to the model's fields.
     */
    override fun parseResponse(gson: Gson, element: JsonElement?): ProductsDetailsResponse {
        return gson.fromJson(element, ProductsDetailsResponse::class.java)
    }
}
