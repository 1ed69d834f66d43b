/*
 * Sends the gifting tile's choices (enabled flag, message text and gift-box check) to the cart
 * view model as a gifting toggle for the current cart.
 */
package app.cart.listeners

import androidx.lifecycle.viewModelScope
import app.cart.async.toggleGifting
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.Gifting
import com.fenlatia.android.ui.cart.CartGiftingTile
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.launch

class GiftingUpdateAction(val tile: CartGiftingTile, val fragment: CartFragment,
    fulfillmentType: FulfillmentType, gifting: Gifting) : Function0<Unit> {
  override operator fun invoke() {
    val cart = this.fragment.cartViewModel.uiState.value?.cart;
    if(cart != null) {
      val cartId = cart.id;
      if(cartId != null) {
        val cartViewModel: CartViewModel = this.fragment.cartViewModel;
        // The tile's values are read inside the coroutine, so they are taken when it runs; without
        // a cart and a cart id, nothing is sent.
        cartViewModel.viewModelScope.launch { cartViewModel.toggleGifting(cartId,
                tile.giftingEnabled, tile.giftMessage.toString(),
                tile.addGiftBoxChecked) };
      }
    }
  }
}
