/*
 * Loads recommended products for the cart page and publishes them on recommendationsLiveData as
 * RecommendedProduct models. run passes a fixed slot name plus the caller's placement to the
 * provider, then maps the returned products one to one and keeps their order.
 */
package app.cart.async

import app.util.ViewUtils
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class GetRecommendationsJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val placement:String
) {

    fun run() {
        viewModel.productsProvider.getRecommendedProductsForProduct(
            "cart_page.app_recs_1",
            placement
        ).success {
            // An empty result still posts an empty list, which replaces whatever the LiveData held
            // before.
            viewModel.recommendationsLiveData.postValue(
                it.recommendedProducts.map{
                    // A product without images gets an empty image URL. Rating and review count are
                    // always zero.
                    RecommendedProduct(
                        id = it.id,
                        brand = it.brand,
                        name = it.name,
                        price = it.price,
                        msrp = it.msrp,
                        imageUrl = it.imageUrls.firstOrNull().orEmpty(),
                        priceStyle = ViewUtils.priceStyleOf(it.isClearance),
                        ratingAverage = 0.0,
                        reviewCount = 0,
                        isClearance = it.isClearance
                    )
                }
            )
        }
    }
}
