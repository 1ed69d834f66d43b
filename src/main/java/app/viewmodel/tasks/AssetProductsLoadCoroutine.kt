/*
 * Loads products for the CMS assets in parallel, one task per asset view, and posts the model to
 * cmsLiveData once every task has succeeded. Each task calls fetchProducts with its destination's
 * category, query, joined filters and boost ids, then writes the category id, total count and
 * products back into that same asset view.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.viewmodels.CategoryDetailViewModel
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task

class AssetProductsLoadCoroutine(private val viewModel: CategoryDetailViewModel, private val model: com.fenlatia.android.models.CMSModel) {

    fun run() {
        val assetViews = model.assetViews

        val promises = assetViews.map {
            task {
                AssetProductsTask(it).invoke()
            }
        }
        all(promises).success {
            viewModel.cmsLiveData.postValue(model)
        }
    }

    inner class AssetProductsTask(private val view: CMSAssetsView) {
        fun invoke() {

            // result holds the resolved category id, the total product count and the product list;
            // an asset without a destination has no products to load
            val destination = view.destination ?: return
            val result = destination.run {
                viewModel.fetchProducts(categoryId, query, joinFilters(), destination.boostIds, view.assetType)
            }

            // A null category id becomes an empty string and a null count becomes 0.
            view.destination = destination.copy(categoryId = result.first.orEmpty())
            view.totalProductCount = result.second ?: 0

            // The code reads result.third as ProductView items for grid category lists and as
            // CMSProduct items otherwise. Age groups are shown only with more than one distinct
            // ageGroup: [A, A, B] gives 2, so true; an empty list gives 0, so false.
            if (view.assetType == CMSAssetType.GridCategoryList) {
                val products = result.third as MutableList<ProductView>
                view.verticalProductList = products
                view.shouldShowAgeGroups = products.map { it.ageGroup }.distinct().size > 1
            } else {
                val products = result.third as List<CMSProduct>
                view.productList = products
                view.shouldShowAgeGroups = products.map { it.ageGroup }.distinct().size > 1
            }
        }
    }
}
