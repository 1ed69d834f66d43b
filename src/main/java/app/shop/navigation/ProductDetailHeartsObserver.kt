/*
 * Sets the product detail heart icon from a hearts list. While the first load is pending, the UPCs
 * to check come from the selected product in allProducts; otherwise they come from the sizes of
 * the selected color option. After any value, null or not, isHeartPendingUpdate is cleared.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailHeartsObserver<T : Any?>(
	private val productFragment: ProductDetailFragment
) : Observer<T> {
    override fun onChanged(hearts: T) {
        (hearts as HeartsModel?)?.let { model ->
            val sizeUpcs = if (productFragment.isFirstLoadPending) {
                // A null allProducts, no matching product or null sizes gives an empty list, so
                // the first case below cannot match.
                productFragment.productDetailsViewModel.allProducts?.find { product ->
                    product.id == productFragment.productDetailsViewModel.selectedProductId
                }?.sizes?.map { size ->
                    size.upc
                } ?: listOf()
            } else {
                // selectedColorIndex must be a valid index into colorOptions, both here and in the
                // fallback below.
                productFragment.colorOptions[productFragment.productDetailsViewModel.selectedColorIndex].sizes.map { size ->
                    size.upc
                }
            }

            var colorProductId = productFragment.productDetailsViewModel.selectedProductId
            if (colorProductId.isNullOrEmpty()) {
                colorProductId = productFragment.colorOptions[productFragment.productDetailsViewModel.selectedColorIndex].id
            }
            when {
                // The cases are tried in order. A size UPC found in the list sets EMPTY. Otherwise
                // a color id absent from the list sets FILLED. Otherwise the id is present, and
                // the third case sets EMPTY.
                sizeUpcs.any { upc -> model.heartsProductList.map { it.upc }.contains(upc) } ->
                    productFragment.bindingRecycler.heartView.setHeartState(HeartViewState.EMPTY)

                !model.heartsProductList.map { it.upc }.contains(colorProductId) ->
                    productFragment.bindingRecycler.heartView.setHeartState(HeartViewState.FILLED)

                model.heartsProductList.firstOrNull { it.upc == colorProductId } != null ->
                    productFragment.bindingRecycler.heartView.setHeartState(HeartViewState.EMPTY)
            }
        }

        productFragment.isHeartPendingUpdate = false
    }

}
