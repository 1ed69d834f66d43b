/*
 * Removes the cart's promo code by launching a DeletePromoCodeJob in the cart view model's scope,
 * so the job is cancelled if that view model is cleared.
 */
package app.cart.listeners

import androidx.lifecycle.viewModelScope
import app.cart.async.DeletePromoCodeJob
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.launch

class LoadCartAction(val fragment: CartFragment) : Function0<Unit> {
  override operator fun invoke() {
    deletePromoCode(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun deletePromoCode(fragment: CartFragment) {
      val cartViewModel: CartViewModel = fragment.cartViewModel;
      cartViewModel.viewModelScope.launch { DeletePromoCodeJob(cartViewModel).run() };
    }
  }
}
