/*
 * Sends reward ids, taken from the customer's loyalty rewards, to the cart view model's
 * applyRewards.
 */
package app.cart.listeners

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.cart.CartFragment

class ApplyRewardsAction(val fragment: CartFragment, val model: CartResponse) : Function0<Unit> {
  override operator fun invoke() {
    applyRewards(this.fragment, this.model);
  }

  private companion object {
    @JvmStatic
    fun applyRewards(fragment: CartFragment, model: CartResponse) {
      // The discount's size is divided by ten and rounded up, then lowered by one when loyalty
      // data exists, and that many rewards are skipped: -25.0 gives 3, then 2, so ids from the
      // third reward on are sent; without loyalty data an empty list goes.
      var rewards: Int = Math.ceil((Math.abs(model.rewardsDiscount ?: 0.0) / 10)).toInt();
      val availableRewards = fragment.customerViewModel.customerLiveData
          .value?.loyalty?.availableRewards;
      val rewardIds = if(availableRewards != null) {
        rewards--;
        availableRewards.drop(rewards).map { it.id }
      } else {
        emptyList()
      };
      fragment.cartViewModel.applyRewards(rewardIds, null);
    }
  }
}
