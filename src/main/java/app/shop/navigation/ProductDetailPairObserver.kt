/*
 * Refreshes the product detail group names and color controls when the group pair changes, using
 * the pair's second value as the color position. The group names adapter is always reset. Sizes
 * and swatches are updated only when productGroups is non-empty, and loading is dismissed in every
 * case.
 */
package app.shop.navigation

import android.util.Pair
import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailPairObserver<T : Any?>(
	private val productFragment: ProductDetailFragment
) : Observer<T> {
	override fun onChanged(groupsPair: T) {
		// The type arguments are not checked by this cast, and only the Int second value is read.
		groupsPair as Pair<String, Int>

		productFragment.apply {
			headerAgeGroupAdapter.groupNames = productDetailsViewModel.groupNames.toList()
			headerAgeGroupAdapter.notifyDataSetChanged()

			if (productDetailsViewModel.productGroups.isNotEmpty()) {
				sizeFilterView.selectedIndex = productDetailsViewModel.selectedSizeIndex

				val colors = productDetailsViewModel.productGroups[productDetailsViewModel.selectedGroupIndex].colors
				colorSwatchAdapter.colors = colors

				val position = groupsPair.second
				// Positions 0 to 3 are not scrolled to: position 5 scrolls smoothly, position 2
				// does not.
				if (position > 3) {
					bindingPDPConsumerSegment.recyclerView.smoothScrollToPosition(position)
				}
				onColorPositionChanged(position)
				sizeFilterView.setSizes(productDetailsViewModel.sizeLabels())
			}

			dismissLoading()
		}
	}

}
