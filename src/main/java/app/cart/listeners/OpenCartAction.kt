/*
 * Each time it is invoked, it calls the fragment's openCart through a private static helper.
 */
package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment

class OpenCartAction(val fragment: CartFragment) : Function0<Unit> {
  override operator fun invoke() {
    open(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun open(fragment: CartFragment) {
      fragment.openCart();
    }
  }
}
