/*
 * Reports to the callback whether the checkout cart lacks a billing address; it also reports true
 * when no state or cart is loaded.
 */
package app.checkout.navigation

import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class BillingAddressCheckTask(
    private val checkoutFragment: CheckoutFragment,
    private val callback: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        val cart = checkoutFragment.checkoutViewModel
            .uiState.value?.cart
        val billingAddr = cart?.billingAddress
        val badAddress = billingAddr == null
        callback(badAddress)
    }
}
