package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * The Afterpay gift-card warning's action: the Afterpay checkout starts.
 */
class GiftCertificateHandler(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.startAfterpayCheckout()
    }
}
