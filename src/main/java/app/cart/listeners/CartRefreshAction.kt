/*
 * Callable action that makes the cart fragment refresh its cart when invoked.
 */
package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment

class CartRefreshAction(private val cartFragment: CartFragment) : () -> Unit {
    override fun invoke() {
        cartFragment.refreshCart()
    }
}
