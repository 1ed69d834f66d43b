/*
 * Holds the binding of one donation row and declares the callbacks for selection changes. The
 * currency symbol is fetched from config once and shared by every row.
 */
package app.cart.rewards.ui

import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.TextRowBinding as ListItemDonationAmountBinding
import com.fenlatia.android.config.DynamicTextKey

class DonationAmountViewHolder(
    val binding: ListItemDonationAmountBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Read once, when the companion is first used, so later config changes are not seen.
         */
        val currencySymbol: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemRewardCurrency)
    }

    interface Listener {
        /**
         * Callbacks receive the amount, not the row position.
         */
        fun onAmountSelected(amount: Double)
        fun onAmountDeselected(amount: Double)
    }
}
