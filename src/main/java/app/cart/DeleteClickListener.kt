/*
 * Deletes a cart item on tap: the card slides back to x 0 over 40 ms, and then onDelete is called
 * if a listener is set.
 */
package app.cart

import android.view.View
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.adapters.cart.ListType

class DeleteClickListener internal constructor(
    private val viewHolder: CartItemViewHolder,
    private val listType: ListType,
    private val listener: CartItemListener?,
    private val product: CartProductModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.binding.panel.cardView.animate()
            .setDuration(40)
            .x(0f)
            .withEndAction { listener?.onDelete(product, listType) }
        // Disables the buttons right away, before the slide ends, so they cannot be tapped again
        // in the meantime.
        viewHolder.setButtonsEnabled(false)
    }
}
