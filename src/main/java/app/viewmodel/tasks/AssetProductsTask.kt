/*
 * Fetches the products for one CMS asset view and stores the results on that same view: its
 * adjusted destination, its product count, its product list and its age-group flag.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView

class AssetProductsTask(
    private val assetView: CMSAssetsView,
    val coroutine: AssetProductsCoroutine
) : () -> Unit {
    override fun invoke() {
        // An asset without a destination has no products to load.
        val destination = assetView.destination ?: return
        // fetchProducts returns three values in order: the adjusted category id, the total count
        // and the product list.
        val (adjustedCategoryId, totalProductCount, products) =
            coroutine.viewModel.fetchProducts(
                destination.categoryId,
                destination.query,
                destination.joinFilters(),
                destination.boostIds,
                assetView.assetType
            )
        // copy keeps every other destination field, and a null category id is stored as an empty
        // string.
        assetView.destination = destination.copy(categoryId = adjustedCategoryId.orEmpty())
        assetView.totalProductCount = totalProductCount ?: 0
        if (assetView.assetType == CMSAssetType.GridCategoryList) {
            (products as MutableList<ProductView>).also {
                assetView.verticalProductList = it
                // Shows age groups only when the products have more than one distinct ageGroup, so
                // ["baby", "baby", "kid"] gives 2 and the flag is true.
                assetView.shouldShowAgeGroups = products.map { it.ageGroup }.toSet().size > 1
            }
        } else {
            (products as List<CMSProduct>).also {
                assetView.productList = it
                assetView.shouldShowAgeGroups = products.map { it.ageGroup }.toSet().size > 1
            }
        }
    }
}
