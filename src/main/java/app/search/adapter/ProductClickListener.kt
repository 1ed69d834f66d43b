package app.search.adapter

import android.view.View
import com.fenlatia.android.models.ProductView
import kotlin.jvm.internal.Ref

/**
 * Toggles the selection of a product, notifies the adapter and moves the row to its next state
 */
class ProductClickListener(
    val adapter: MultiTypeListAdapter,
    val productRef: Ref.ObjectRef<ProductView>,
    val host: RowViewHolder
): View.OnClickListener {

    /**
     * Throws ClassCastException on click unless host is a StylisticsViewHolder.
     */
    override fun onClick(view: View) {
        val product = productRef.element
        // The selection flips before onItemClick, so the callback sees the new state.
        product.isSelected = !product.isSelected
        adapter.onItemClick?.invoke(product)
        (host as RowViewHolder.StylisticsViewHolder).binding.let { v ->
            v.motionLayout.transitionToState(R.id.product7)
        }
    }
}
