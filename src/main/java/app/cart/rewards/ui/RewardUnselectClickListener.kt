/*
 * Passes the reward's id to onUnselect on a tap, with no vibration or animation.
 */
package app.cart.rewards.ui

import android.view.View

class RewardUnselectClickListener(
    viewHolder: RewardItemViewHolder,
    private val entity: RewardsItem,
    applied: Boolean,
    private val listener: RewardItemViewHolder.Listener
) : View.OnClickListener {

    @Suppress("UNUSED_PARAMETER")
    override fun onClick(v: View?) {
        listener.onUnselect(entity.id)
    }
}
