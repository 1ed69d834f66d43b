package app.api.requests

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.RecommendedProductResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Recommendations for placements. RequestFactory.createShippingRequest passes the values by
 * position; an empty string counts as not given, so only placements and ip are always sent.
 */
class RecommendationsGet(
    config: FenlatiaConfig,
    placements: String?,
    upc: String?,
    productId: String?,
    orderId: String?,
    query: String?,
    ip: String?,
    searchTerm: String?,
    categoryId: String?
) : ApiRequest<RecommendedProductResponse>(config) {
    val placements: String = placements.orEmpty()
    val upc = upc?.ifEmpty { null }
    val productId = productId?.ifEmpty { null }
    val orderId = orderId?.ifEmpty { null }
    val query = query?.ifEmpty { null }
    val ip: String = ip.orEmpty()
    val searchTerm = searchTerm?.ifEmpty { null }
    val categoryId = categoryId?.ifEmpty { null }

    override fun parseResponse(gson: Gson, element: JsonElement?): RecommendedProductResponse =
        gson.fromJson(element, RecommendedProductResponse::class.java)
}
