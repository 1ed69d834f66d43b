/*
 * Handles a donation choice on the cart: it stores the chosen amount on the campaign model and,
 * once a cart and its id are known, launches a job that sends that donation to the cart.
 */
package app.cart.listeners

import androidx.lifecycle.viewModelScope
import app.cart.async.AddDonationJob
import com.fenlatia.android.models.CampaignModel
import com.fenlatia.android.ui.cart.CartDonationsTile
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.launch

class DonationUpdateAction(val donation: CampaignModel,
    val tile: CartDonationsTile, val fragment: CartFragment,
    campaign: CampaignModel, selectedAmount: Double?) : Function2<Double, Boolean, Unit> {
  override operator fun invoke(amount: Double, selected: Boolean) {
    // Deselecting stores 0.0, and the local amount changes even when no job is launched.
    this.donation.amountSelected = if(selected) amount else 0.0;
    val cart = this.fragment.cartViewModel.uiState.value?.cart;
    if(cart != null) {
      val cartId = cart.id;
      if(cartId != null) {
        val cartViewModel: CartViewModel = this.fragment.cartViewModel;
        cartViewModel.viewModelScope.launch { AddDonationJob(cartViewModel, cartId,
            donation).run() };
      }
    }
  }
}
