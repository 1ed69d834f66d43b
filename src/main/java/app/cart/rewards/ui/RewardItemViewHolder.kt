/*
 * Holds the binding of one reward card and declares its apply and unselect callbacks. Five labels
 * for the card are fetched from config once, when the companion is first used. Every card then
 * shares them, and later config changes are not picked up.
 */
package app.cart.rewards.ui

import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ProductCardBinding
import com.fenlatia.android.config.DynamicTextKey

class RewardItemViewHolder(
    val binding: ProductCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val rewardAmountLabel: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemRewardAmount)

        val rewardCurrencyLabel: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemRewardCurrency)

        val certificateLabel: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemCertificate)

        val applyLabel: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemApply)

        val unselectLabel: String =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemUnselect)
    }

    interface Listener {
        /**
         * Both callbacks identify the reward by its string id.
         */
        fun onApply(id: String)
        fun onUnselect(id: String)
    }
}
