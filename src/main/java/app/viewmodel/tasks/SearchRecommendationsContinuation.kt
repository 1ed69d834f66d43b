package app.viewmodel.tasks

import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.ProductsListViewModel

internal fun searchRecommendationsContinuation(
    viewModel: ProductsListViewModel, defaultClearance: String, query: String) {
    viewModel.productsProvider.getSearchRecommendations(viewModel.recommendationsSourceKey, defaultClearance, query)
        .success { response ->
            val color = response.recommendedProducts.map {
                // Recommendations carry no rating data, so rating and review count are zero.
                // Clearance is passed both through booleanToInt and as a boolean.
                RecommendedProduct(
                    it.id,
                    it.brand,
                    it.name,
                    it.price,
                    it.msrp,
                    it.imageUrls.first(),
                    booleanToInt(it.isClearance),
                    rating = 0.0,
                    reviewCount = 0,
                    isClearance = it.isClearance
                )
            }
            // postValue lets this callback publish from a background thread.
            viewModel.recommendedProductsLiveData.postValue(color)
        }
}
