/*
 * Passes the holder's configured doorbuster title and body to its warning listener on tap, and
 * does nothing when that listener is null.
 */
package app.cart

import android.view.View

class WarningClickListener constructor(
    private val viewHolder: CartItemViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.warningListener?.onWarningConfirmed(
            viewHolder.doorbusterTitle, viewHolder.doorbusterBody
        )
    }
}
