package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment

/**
 * Shows the doorbuster CMS assets and starts loading the products of the first category.
 */
class DealsDoorbusterObserver<T>(
    private val fragment: DealsTabFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // This throws ClassCastException if the observed value is not a CMSModel.
        val cmsModel = value as CMSModel
        // With no categories the handler returns early and the assets are not shown either.
        val category = fragment.categoryView.categories.firstOrNull() ?: return

        // Set first because the load below reads the id back from the view model.
        fragment.dealsTabViewModel.selectedCategoryId = category.id

        val adapter = fragment.doorbusterAdapter
        adapter.assets = cmsModel.assetViews.toList()
        adapter.notifyDataSetChanged()

        // Load products for the first category
        fragment.productsViewModel.loadProducts(
            fragment.dealsTabViewModel.selectedCategoryId, false, true, null, null,
        )
    }
}
