/*
 * Navigates from the cart to the store locator with the UpdateCartStore type; the other direction
 * arguments are fixed, so every call opens the same destination.
 */
package app.cart.listeners

import androidx.navigation.NavDirections
import app.util.navigateTo
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.ui.storelocator.StoreLocatorType

class OpenStoreLocatorAction(val fragment: CartFragment, model: CartResponse?) :
    Function0<Unit> {
  override operator fun invoke() {
    openStoreLocator(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun openStoreLocator(fragment: CartFragment) {
      val dir: NavDirections = CartToStoreLocatorDirections(StoreLocatorType.UpdateCartStore,
          false, null, null, null, true);
      fragment.navigateTo(dir);
    }
  }
}
