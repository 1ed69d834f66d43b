package shop.core.app.ui.navigation.cart

import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * The out-of-stock sheet's place-order action: the PayPal checkout starts again with the cart as
 * it was reloaded.
 */
class OutOfStockConfirmAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.startPaypalCheckout()
    }
}
