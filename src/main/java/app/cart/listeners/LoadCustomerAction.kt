/*
 * Asks the customer view model to load the saved-for-later list for its current customer id;
 * SetHomeDeliveryAction passes it as its completion step.
 */
package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.auth.CustomerViewModel

class LoadCustomerAction(val action: SetHomeDeliveryAction) : Function0<Unit> {
  override operator fun invoke() {
    loadSavedForLater(this.action);
  }

  private companion object {
    @JvmStatic
    fun loadSavedForLater(action: SetHomeDeliveryAction) {
      val customerViewModel: CustomerViewModel = action.fragment.customerViewModel;
      customerViewModel.getSavedForLaterList(customerViewModel.customerId);
    }
  }
}
