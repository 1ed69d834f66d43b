/*
 * Callable action that starts the Afterpay flow from a dialog on the checkout fragment.
 */
package app.checkout.navigation

import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class ClearCheckoutAction(private val checkoutFragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        checkoutFragment.startAfterpayFromDialog()
    }
}
