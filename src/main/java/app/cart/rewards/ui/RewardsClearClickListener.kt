/*
 * Empties the rewards selection and reports it to the tile's listener.
 */
package app.cart.rewards.ui

import android.view.View
import com.fenlatia.android.ui.cart.CartRewardsTile

class RewardsClearClickListener(private val tile: CartRewardsTile) : View.OnClickListener {
    override fun onClick(v: View) {
        tile.rewardsAdapter.setSelectedIds(emptyList())
        // The ids are read after the reset, so the listener gets whatever the adapter holds
        // afterwards, with false as the flag.
        tile.listener?.onRewardsChanged(tile.rewardsAdapter.selectedIds, false)
    }
}
