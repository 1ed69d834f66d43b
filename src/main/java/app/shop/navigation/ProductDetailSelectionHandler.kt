/*
 * Handles a size pick: it shows loading, marks the selection pending, passes position, upc and
 * name to the fragment callback and the view model, then refreshes the summary.
 */
package app.shop.navigation

import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailSelectionHandler(val f: ProductDetailFragment) : (Int, String, String) -> Unit {
    override fun invoke(position: Int, upc: String, name: String) {
        f.updateLoadingState(true)
        f.isSelectionPending = true
        f.sizeSelectedCallback(position, upc, name)

        f.viewModel.selectSize(position, upc, name)
        f.refreshSummary()
    }
}
