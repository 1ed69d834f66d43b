/*
 * Switches the cart to store fulfillment and picks the trip option from the bopis shipment count
 * of the cart's items.
 */
package app.cart.listeners

import app.util.requireValue
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.api.models.TripOption
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartViewModel

class SelectTripOptionAction(val fragment: CartFragment, val model: CartResponse?)
    : Function0<Unit> {
  override operator fun invoke() {
    selectTripOption(this.fragment, this.model);
  }

  private companion object {
    @JvmStatic
    fun selectTripOption(fragment: CartFragment, model: CartResponse?) {
      // The cart id comes from the view model's cart, while the items come from the model passed
      // in.
      val cartId = fragment.cartViewModel.cartLiveData.requireValue().id;
      // A null model or null item list counts as zero, so with no model the result is
      // TripOption.multiple.
      val bopisCount: Int = model?.items?.filter { it.shipmentType == ShipmentType.bopis }?.size ?: 0;
      // A single trip when the cart already holds pick-up-in-store items
      if(bopisCount > 0) {
        val viewModel: CartViewModel = fragment.cartViewModel;
        viewModel.updateFulfillment(FulfillmentType.store, cartId,
            TripOption.single);
      } else {
        val viewModel: CartViewModel = fragment.cartViewModel;
        viewModel.updateFulfillment(FulfillmentType.store, cartId,
            TripOption.multiple);
      }
    }
  }
}
