/*
 * Selects as many of the tile's rewards as the cart subtotal allows, then reports the new ids.
 */
package app.cart.rewards.ui

import android.view.View
import com.fenlatia.android.ui.cart.CartRewardsTile
import kotlin.math.ceil
import kotlin.math.min

class RewardsApplyClickListener(private val tile: CartRewardsTile) : View.OnClickListener {
    override fun onClick(v: View) {
        // Maximum rewards constraint: 1 reward per 10 of cart subtotal, maximum 20 at a time
        val maximumItemCount =
            min(ceil(tile.cartSubTotal / 10).toInt(), 20)
        // Rewards are taken in list order, so the first ones win.
        val rewards = tile.rewards
            .take(maximumItemCount)
            .map { it.id }

        tile.rewardsAdapter.setSelectedIds(rewards)
        // With no listener set, only the adapter changes.
        tile.listener?.onRewardsChanged(rewards, true)
    }
}
