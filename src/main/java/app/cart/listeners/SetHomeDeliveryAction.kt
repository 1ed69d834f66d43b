package app.cart.listeners

import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartViewModel

class SetHomeDeliveryAction(val fragment: CartFragment,
    val rewardsToRemove: List<String>) : Function0<Unit> {
  override operator fun invoke() {
    setHomeDelivery(this);
  }

  private companion object {
    @JvmStatic
    fun setHomeDelivery(action: SetHomeDeliveryAction) {
      // Loading shows before the update. The saved-for-later list reloads only when the
      // fulfillment update calls onComplete.
      CartFragment.showLoading(action.fragment);
      val viewModel: CartViewModel = action.fragment.cartViewModel;
      viewModel.updateFulfillment(FulfillmentType.home, rewardsToRemove = action.rewardsToRemove,
          onComplete = LoadCustomerAction(action));
    }
  }
}
