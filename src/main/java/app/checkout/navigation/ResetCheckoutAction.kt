/*
 * Callable action that starts the PayPal flow from a dialog on the checkout fragment.
 */
package app.checkout.navigation

import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class ResetCheckoutAction(private val checkoutFragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        checkoutFragment.startPaypalFromDialog()
    }
}
