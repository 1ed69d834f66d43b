/*
 * Ignores its String argument and opens an untitled SortBottomSheet that holds the view model's
 * sort options. The sheet is wired to ProductSortSelectListener and shown in the fragment's parent
 * FragmentManager.
 */
package app.shop.navigation

import app.pdp.edit.SortBottomSheet
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class SortSelectionHandler(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val sortOptions = fragment.productDetailsViewModel.sortOptions
        SortBottomSheet().apply {
            showTitle = false
            this.sortOptions = sortOptions
            onSortSelected = ProductSortSelectListener(fragment)
        }.show(fragment.parentFragmentManager, SortBottomSheet::class.java.simpleName)
    }
}
