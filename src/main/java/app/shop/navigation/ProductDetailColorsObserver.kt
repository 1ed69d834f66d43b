/*
 * Binds the selected color to the product detail fragment. A non-null ProductColorsView triggers a
 * cart refresh and may record the product as recently viewed. It then updates the header, pair and
 * size state, replays a stored size choice for the current group and color, looks up the product
 * by id and dismisses loading.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.BaseProduct
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailColorsObserver<T : Any?>(
	private val productFragment: ProductDetailFragment
) : Observer<T> {
	override fun onChanged(colors: T) {
		val colorsView = colors as ProductColorsView? ?: return
		productFragment.apply {
			productDetailsViewModel.launchCartRefresh(true, false)

			val dontRecentlyView = !colorsView.available

			// The product is added only while isFirstLoad is still false and the color is
			// available. Setting isFirstLoad to true afterwards keeps later color changes from
			// adding it again.
			if (!productDetailsViewModel.isFirstLoad
				&& !dontRecentlyView
			) {
				// Price, msrp and clearance come from the color. The group name is read from
				// productGroups at selectedGroupIndex, so that index must be in range here and
				// below.
				val product = BaseProduct(
					colorsView.productId,
					"",
					colorsView.gender,
					colorsView.imageUrl,
					colorsView.priceValue,
					colorsView.msrpValue,
					colorsView.colorName,
					isClearance = colorsView.isClearance,
					groupName = productDetailsViewModel.productGroups[productDetailsViewModel.selectedGroupIndex].groupName
				)

				productDetailsViewModel.recentlyViewedRepository.addProduct(product)
				productDetailsViewModel.isFirstLoad = true
			}
			updateHeader(
				colorsView.colorName,
				colorsView.brandName,
				colorsView.keyFeatures
			)

			updatePair(colorsView)
			onColorViewUpdated(colorsView)
			selectedSizeIndexPending = colorsView.sizes

			// Sizes are reset, not as a user action, only when no size label has been chosen yet.
			if (productDetailsViewModel.selectedSizeLabel.isEmpty()) {
				resetSizes(
					fromUser = false
				)
			}

			val groupName = productDetailsViewModel.productGroups[productDetailsViewModel.selectedGroupIndex].groupName
			val selectedIndex = productDetailsViewModel.selectedColorIndex
			// sizeEvents maps a group name to a pair of color index and size index, and a missing
			// entry gives -1.
			val eventIndex = productDetailsViewModel.sizeEvents[groupName]?.first ?: -1

			// For example, the event (2, 1) with color 2 selected re-selects size 1, but only when
			// sizeLabels holds at least two entries.
			if (selectedIndex == eventIndex) {
				val sizeIndex = productDetailsViewModel.sizeEvents[groupName]?.second ?: -1

				if (sizeIndex != -1
					&& productDetailsViewModel.sizeLabels().isNotEmpty()
					&& productDetailsViewModel.sizeLabels().size > sizeIndex
				) {
					onSizeSelected(
						sizeIndex,
						productDetailsViewModel
							.sizeLabels()[sizeIndex].upc,
						productDetailsViewModel
							.sizeLabels()[sizeIndex].name
					)
				}
			}

			productDetailsViewModel.findProductById(
				productId = colorsView.productId
			)

			dismissLoading()
		}
	}

}
