/*
 * Copies a toggled item's selection onto the sheet's product list. It then enables the cancel
 * button only if some item in the list adapter is selected, and switches the button's text style
 * and background to match.
 */
package app.pdp.edit

import com.fenlatia.android.R
import com.fenlatia.android.models.ProductView

class SelectedItemUpdater(private val owner: StyliticsSheet) : Function1<Any, Unit> {
    override fun invoke(itemSelected: Any) {
        val selectedItem = itemSelected as ProductView
        // Matching is by productId; if no product matches, nothing is copied, but the button state
        // is still recomputed.
        owner.products.firstOrNull { (it as ProductView).productId == selectedItem.productId }
            ?.let {
                (it as ProductView).isSelected = selectedItem.isSelected
            }
        @Suppress("UNCHECKED_CAST")
        val hasSelectedItem = (owner.listAdapter?.items as List<ProductView>).any { it.isSelected }
        owner.binding.cancelButton.apply {
            isEnabled = hasSelectedItem
            isClickable = hasSelectedItem
            if (hasSelectedItem) {
                setTextAppearance(R.style.Button_Minimized_Bottom_Active)
                owner.enabledBackground?.let { background = it }
            } else {
                setTextAppearance(R.style.Button_Minimized_Bottom_Inactive)
                owner.disabledBackground?.let { background = it }
            }
        }
    }
}
