/*
 * Handles the address validation dialog for the address form controller's shipping step.
 * Confirming saves the suggested address as the cart's shipping address. On either path, the
 * controller then shows the billing form if the cart has no billing address; otherwise it is
 * notified that the address changed.
 */
package app.elvetro.ui

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

class ShippingDialogListener(private val owner: ShippingAddressCallback,
                             private val shippingAddress: Address,
                             private val experianAddress: ExperianAddress) : BottomSheetConfirmationDialog.ConfirmationListener {
    override fun onConfirm(): Boolean {
        // Built the same way as in ShippingConfirmationListener: id, names and phone from the cart
        // address, location fields from the suggestion, and all flags false.
        val request = CustomerAddressRequest(
            shippingAddress.id, shippingAddress.firstName, shippingAddress.lastName ?: "",
            experianAddress.addressLine1, experianAddress.addressLine2, experianAddress.city, experianAddress.state, experianAddress.postal,
            experianAddress.fenlatiaCountryFormat(), shippingAddress.phone, false, false, false)
        owner.controller.listener.updateCartAddress(owner.controller.customerId, shippingAddress.id, request, UpdateCartAddressRequestType.Shipping) {
            // Billing is checked on the cart returned by the update, not on the original response.
            if (it.billingAddress == null) {
                AddressFormController.showBillingForm(
                    owner.controller
                )
            } else {
                AddressFormController.notifyAddressChanged(
                    owner.controller
                )
            }
        }
        return true
    }

    override fun onCancel(): Boolean {
        // Cancel makes no update, so it checks billing on the original response.
        if (owner.response.billingAddress == null) {
            AddressFormController.showBillingForm(
                owner.controller
            )
            // Returns false only when the billing form is opened; every other path, including
            // confirm, returns true.
            return false
        }
        AddressFormController.notifyAddressChanged(owner.controller)
        return true
    }
}
