/*
 * Forwards a tap on a cart card to the holder's item listener, tagged with the holder's list type;
 * nothing happens when that listener is null.
 */
package app.cart

import android.view.View
import com.fenlatia.android.models.CartProductModel

class CardClickListener internal constructor(
    private val viewHolder: CartItemViewHolder,
    private val product: CartProductModel,
    showWarnings: Boolean,
    showBarcodes: Boolean,
    highlightFirst: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.listener?.onItemClick(product, viewHolder.listType)
    }
}
