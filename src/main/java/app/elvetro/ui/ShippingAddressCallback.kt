/*
 * Handles the result of validating a shipping address. With no suggested address, it shows the
 * billing form when the cart has no billing address and otherwise reports the address change. With
 * a suggestion, it builds a validation dialog that compares the current and suggested addresses
 * and posts it to the controller's handler.
 */
package app.elvetro.ui

import app.address.dialog.AddressValidationDialog
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.ExperianAddress

class ShippingAddressCallback(
    val controller: AddressFormController,
    val response: CartResponse
) : (ExperianAddress?) -> Unit {

    override fun invoke(newAddress: ExperianAddress?) {
        if (newAddress == null) {
            if (response.billingAddress == null) {
                controller.showBillingForm()
            } else {
                controller.notifyAddressChanged()
            }
        } else {
            // Expects the cart to have a shipping address whenever a suggestion arrives; otherwise
            // this throws.
            val shippingAddress = response.shippingAddress!!
            val fragment = AddressValidationDialog
                .newInstance(shippingAddress, newAddress)
                .apply {
                    listener = ShippingAddressSaveAction(
                        this@ShippingAddressCallback,
                        shippingAddress,
                        newAddress
                    )
                }
            // Showing the dialog is deferred to the controller's mainHandler rather than done
            // inline.
            controller.mainHandler.post(
                AddressValidationRunnable(this, fragment))
        }
    }
}
