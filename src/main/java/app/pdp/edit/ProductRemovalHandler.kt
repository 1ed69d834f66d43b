/*
 * Handles removal of a product from the sheet's selected list. It drops the product's size entry,
 * then either hides the related list and collapses the layout when the adapter is empty, or
 * re-selects a size and refreshes the button.
 */
package app.pdp.edit

import android.view.View
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductView

class ProductRemovalHandler(private val owner: StyliticsSheet) : Function1<Any, Unit> {
    override fun invoke(productClicked: Any) {
        owner.selectedSizeMap.remove(productClicked as ProductView)
        val relatedAdapter = owner.selectedAdapter
        if (relatedAdapter != null && relatedAdapter.itemCount == 0) {
            owner.binding.relatedList.visibility = View.GONE
            owner.binding.rootMotionLayout.transitionToState(R.id.minimised_empty_bottom_view)
        } else {
            val recyclerView = owner.binding.relatedList
            owner.addDecorations(recyclerView)
            owner.selectedAdapter?.let { adapter ->
                owner.selectSize(
                    if (adapter.itemCount == adapter.lastBoundPosition) adapter.itemCount - 1 else adapter.lastBoundPosition,
                )
            }
            owner.updateButtonState()
        }
    }
}
