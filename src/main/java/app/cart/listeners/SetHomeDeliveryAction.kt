/*
 * Switches the cart to home delivery: it shows loading, asks the view model to update fulfillment,
 * and on completion loads the saved-for-later list through LoadCustomerAction.
 */
package app.cart.listeners

import app.util.ViewUtils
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
      ViewUtils.showLoading(action.fragment);
      val viewModel: CartViewModel = action.fragment.cartViewModel;
      // Cart items whose id appears in rewardsToRemove are passed to be saved for later; with no
      // cart the list is empty.
      viewModel.updateFulfillment(FulfillmentType.home, itemsToSaveForLater = viewModel.uiState.value?.cart?.items.orEmpty()
          .filter { it.id in action.rewardsToRemove },
          onComplete = LoadCustomerAction(action));
    }
  }
}
