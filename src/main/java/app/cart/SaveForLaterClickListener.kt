/*
 * Slides the card back to x 0 over 40 ms, then calls onSaveForLater with the product and list
 * type; the buttons stay enabled here.
 */
package app.cart

import android.view.View
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.adapters.cart.ListType

class SaveForLaterClickListener internal constructor(
    private val viewHolder: CartItemViewHolder,
    private val listType: ListType,
    private val listener: CartItemListener?,
    private val product: CartProductModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.binding.panel.cardView.animate()
            .setDuration(40)
            .x(0f)
            .withEndAction { listener?.onSaveForLater(product, listType) }
    }
}
