package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * Each time it is invoked, it calls the fragment's refreshCart through a private static helper.
 */
class RefreshCartAction(val fragment: CartFragment) : Function0<Unit> {
  override operator fun invoke() {
    refresh(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun refresh(fragment: CartFragment) {
      fragment.refreshCart();
    }
  }
}
