/*
 * Switches the full-width span, the product footer and the filter loading indicator together from
 * a single loading flag.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

internal class ProductListLoadingObserver constructor(private val productListFragment: ProductListFragment) :
    Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        productListFragment.spanSizeLookup.fullWidth = isLoading
        productListFragment.productAdapter.showFooter = isLoading
        productListFragment.filterAdapter.showLoading = isLoading
        // Only when loading starts while the search header is shown and no products are held, the
        // empty state is shown with the header's boost ids.
        if (isLoading && productListFragment.isSearchHeaderShown && productListFragment.productAdapter.products.size == 0) {
            productListFragment.showEmptyState(
                    false,
                    productListFragment.toolbarSearchBinding.plpSearchHeader.searchModel.boostIds)
        }
    }
}
