/*
 * Loads recommended products for the selected product's page and posts them as RecommendedProduct
 * items. The selected product's category, looked up in allProducts by id, goes into the request
 * along with the page key, the customer id and the recommendation id.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import app.util.toColor

suspend fun ProductDetailsViewModel.recommendedZonesCoroutine(
    customerId: String,
    recId: String
) {
    // This is null when allProducts is null or has no product matching selectedProductId, and the
    // request then goes out without a category.
    val productCategory =
        allProducts?.find { it.id == selectedProductId }?.category

    productsProvider.getRecommendedProductsForCart(
        itemPageRecsKey,
        customerId,
        recId,
        productCategory
    )
            .success { response ->
                recommendedProducts.postValue(
                    response.recommendedProducts.map {
                        // Rating and review count are always zero here; a recommended product
                        // without an image URL gets an empty one.
                        RecommendedProduct(
                            id = it.id,
                            brand = it.brand,
                            name = it.name,
                            price = it.price,
                            msrp = it.msrp,
                            imageUrl = it.imageUrls.firstOrNull().orEmpty(),
                            priceStyle = it.isClearance.toColor(),
                            ratingAverage = 0.0,
                            reviewCount = 0,
                            isClearance = it.isClearance
                        )
                    }
                )
            }
}
