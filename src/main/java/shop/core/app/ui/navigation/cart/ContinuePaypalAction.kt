package shop.core.app.ui.navigation.cart

import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * The gift-card warning's confirm action: the PayPal checkout starts.
 */
class ContinuePaypalAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.startPaypalCheckout()
    }
}
