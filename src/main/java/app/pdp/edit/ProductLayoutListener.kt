/*
 * Runs once after the sheet's list is laid out and acts on the first product. An available product
 * gets its row clicked programmatically, and an unavailable one disables the cancel button and
 * gives it the inactive style.
 */
package app.pdp.edit

import android.view.View
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductView

class ProductLayoutListener(private val owner: StyliticsSheet) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so that later layout passes do not repeat the click.
        view.removeOnLayoutChangeListener(this)
        val products = owner.products
        // If the list is empty or the first item is not a ProductView, neither branch runs.
        val selectedProduct = products.firstOrNull() as? ProductView
        if (selectedProduct?.isAvailable == true) {
            owner.binding.itemList.findViewHolderForAdapterPosition(0)
                ?.itemView
                ?.performClick()
        } else if (selectedProduct?.isAvailable == false) {
            owner.binding.cancelButton.apply {
                isEnabled = false
                isClickable = false
                setTextAppearance(R.style.Button_Minimized_Bottom_Inactive)
                owner.disabledBackground?.let { background = it }
            }
        }
    }
}
