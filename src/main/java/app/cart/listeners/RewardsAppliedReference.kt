package app.cart.listeners

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * Hands each cart response it receives to the fragment's onRewardsApplied, so it can serve as a
 * one-argument callback.
 */
class RewardsAppliedReference(val fragment: CartFragment) : Function1<CartResponse, Unit> {
  override operator fun invoke(it: CartResponse) {
    this.fragment.onRewardsApplied(it);
  }
}
