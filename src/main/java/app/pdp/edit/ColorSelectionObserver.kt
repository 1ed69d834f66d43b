/*
 * Reacts to new product details for the edit dialog. It stops the shimmer, finds the dialog's
 * product by id, binds it, fills the size carousel and resets the quantity display. The size
 * adapter is created once and stored on the dialog, so later emissions reuse it.
 */
package app.pdp.edit

import androidx.lifecycle.Observer
import app.pdp.carousel.ProductSizeAdapter
import app.util.markSelectedSize
import app.util.setVisible
import app.util.setupSizeSelection
import com.fenlatia.android.models.ProductDetailsModel
import java.lang.ref.WeakReference

class ColorSelectionObserver(private val dialog: EditProductDialog) :
    Observer<ProductDetailsModel> {
    override fun onChanged(productDetails: ProductDetailsModel) {
        dialog.setShimmer(false)
        // All age groups are flattened into one list; if no product matches productId, the
        // observer returns with only the shimmer turned off.
        val products = productDetails.productsByAgeGroup.productsMap.values.flatten().firstOrNull { product ->
                product.id == dialog.productId
            } ?: return
        dialog.bindProduct(products)
        val sizes = products.sizes
        if (dialog.sizeAdapter == null) {
            dialog.sizeAdapter = ProductSizeAdapter(emptyList()).apply {
                sizeCallbackRef = WeakReference(dialog.sizeChangeHandler)
            }
        }
        dialog.sizeAdapter?.let { sizeAdapter ->
            dialog.binding.sizeCarousel.apply {
                adapter = sizeAdapter
                if (!dialog.isShimmering) {
                    sizeAdapter.setSizes(sizes)
                    sizeAdapter.markSelectedSize(dialog.sizeSelected)
                    sizeAdapter.setupSizeSelection(dialog.binding.sizeCarousel) { isSizeSelected ->
                        dialog.binding.sizeLabel.setVisible(isSizeSelected)
                        if (!isSizeSelected) {
                            dialog.setButtonState(true)
                        }
                    }
                }
            }
        }
        // The flags are index above 1 and index below 10; for example, index 1 gives ("1", false,
        // true) and index 10 gives ("10", true, false).
        dialog.bindQuantity(
            Triple(
                dialog.initialSelectedIndex.toString(),
                dialog.initialSelectedIndex > 1,
                dialog.initialSelectedIndex < 10,
            ),
        )
    }
}
