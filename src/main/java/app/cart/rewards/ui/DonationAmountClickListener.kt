/*
 * Turns a tap on a donation row into a select or deselect callback, chosen by the item's current
 * flag.
 */
package app.cart.rewards.ui

import android.view.View

class DonationAmountClickListener(
    viewHolder: DonationAmountViewHolder,
    private val entity: DonationAmountItem,
    private val listener: DonationAmountViewHolder.Listener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The flag is not changed here, so a second tap before the owner updates the item sends
        // the same callback again.
        if (entity.selected) {
            listener.onAmountDeselected(entity.amount)
        } else {
            listener.onAmountSelected(entity.amount)
        }
    }
}
