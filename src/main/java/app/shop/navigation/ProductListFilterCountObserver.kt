/*
 * Writes the active filter count into the filter-and-sort button using filterSortLabel as a format
 * string, then recomputes the fragment's padding so it matches the updated label.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

internal class ProductListFilterCountObserver constructor(private val productListFragment: ProductListFragment) :
    Observer<Int> {

    override fun onChanged(filterCount: Int) {
        productListFragment.bopisToolbarBinding.filterSortButton.text =
                String.format(productListFragment.filterSortLabel, filterCount)
        productListFragment.updatePadding()
    }
}
