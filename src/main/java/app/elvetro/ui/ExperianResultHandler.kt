/*
 * Picks the next PayPal step once an Experian address check returns. With no suggestion, it goes
 * straight to the PayPal UI. Otherwise, a validation dialog compares the cart's shipping address
 * with the suggestion.
 */
package app.elvetro.ui

import app.address.dialog.AddressValidationDialog
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.ExperianAddress

class ExperianResultHandler(val owner: PaypalCheckoutHelper, val response: CartResponse) : (ExperianAddress?) -> Unit {
    override fun invoke(experianAddress: ExperianAddress?) {
        if (experianAddress == null) {
            owner.launchPaypalUI(response)
        } else {
            // Assumes the cart has a shipping address whenever a suggestion arrives; a null here
            // throws.
            val shippingAddress = response.shippingAddress!!
            AddressValidationDialog.newInstance(shippingAddress, experianAddress).also { dialog ->
                dialog.listener = ShippingConfirmationListener(this, shippingAddress, experianAddress)
                // The dialog is shown through a runnable posted to the helper's main-looper
                // handler, so it opens on the UI thread.
                owner.handler.post(AddressValidationShowRunnable(this, dialog))
            }
        }
    }
}
