/*
 * Fetches recommended products for the query with the default clearance value. Each response item
 * is mapped to a RecommendedProduct, and the whole list is posted to recommendedProductsLiveData.
 */
package app.viewmodel.tasks

import app.util.ViewUtils
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.ProductsListViewModel

internal fun searchRecommendationsContinuation(
    viewModel: ProductsListViewModel, defaultClearance: String, query: String) {
    viewModel.productsProvider.getRecommendedProductsForSize(viewModel.recommendationsSourceKey, query, defaultClearance)
        .success { response ->
            val color = response.recommendedProducts.map {
                // Only the first image URL is kept, or an empty string when there is none. Rating
                // and review count are fixed at zero, and clearance is passed both as an int
                // through ViewUtils and as a boolean.
                RecommendedProduct(
                    it.id,
                    it.brand,
                    it.name,
                    it.price,
                    it.msrp,
                    it.imageUrls.firstOrNull().orEmpty(),
                    ViewUtils.booleanToInt(it.isClearance),
                    ratingAverage = 0.0,
                    reviewCount = 0,
                    isClearance = it.isClearance
                )
            }
            viewModel.recommendedProductsLiveData.postValue(color)
        }
}
