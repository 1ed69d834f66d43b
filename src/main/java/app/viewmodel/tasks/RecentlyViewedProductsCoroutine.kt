/*
 * Fetches the products whose ids are stored in the recently viewed cache and posts them as
 * BaseProduct items on the recently viewed live data.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.BaseProduct
import com.fenlatia.android.viewmodels.RecentlyViewedProductsViewModel
import app.util.toColor

suspend fun RecentlyViewedProductsViewModel.recentlyViewedProductsCoroutine() {
    val cached = recentlyViewedDAO.getProducts()
    productsProvider.getProducts(cached.map { it.id })
            .success { response ->
                val baseProductList = response.products.map {
                    // A null gender and a missing first image both become empty strings, and the
                    // second field stays empty. The clearance flag sets the price color, and the
                    // age group is capitalized.
                    BaseProduct(
                        it.id,
                        "",
                        it.gender ?: "",
                        it.imageUrls.firstOrNull() ?: "",
                        it.price,
                        it.msrp,
                        it.name,
                        it.isClearance.toColor(),
                        isClearance = it.isClearance,
                        ageGroup = it.ageGroup.capitalize()
                    )
                }
                recentlyViewedLiveData.postValue(baseProductList)
            }
}
