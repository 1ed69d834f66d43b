/*
 * Handles the user's answer in the address validation dialog of the PayPal flow. Confirming stores
 * the suggested address as the cart's shipping address, then launches PayPal with the cart that
 * comes back. Cancelling launches PayPal with the original cart unchanged.
 */
package app.elvetro.ui

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

class ShippingConfirmationListener(private val owner: ExperianResultHandler, private val shippingAddress: Address, private val experianAddress: ExperianAddress) : BottomSheetConfirmationDialog.ConfirmationListener {
    override fun onConfirm(): Boolean {
        // Keeps the id, names and phone from the cart address but takes street, city, state,
        // postal code and country from the suggestion. A missing last name becomes an empty
        // string, and all three flags are false.
        val request = CustomerAddressRequest(
            shippingAddress.id, shippingAddress.firstName, shippingAddress.lastName ?: "",
            experianAddress.addressLine1, experianAddress.addressLine2, experianAddress.city, experianAddress.state, experianAddress.postal,
            experianAddress.fenlatiaCountryFormat(), shippingAddress.phone, false, false, false)
        // If the update returns no cart, PayPal is not launched.
        owner.owner.listener.updateCartAddress(owner.owner.customerId, shippingAddress.id, request,
            UpdateCartAddressRequestType.Shipping) { c -> c?.let(owner.owner::launchPaypalUI) }
        return true
    }

    override fun onCancel(): Boolean {
        owner.owner.launchPaypalUI(owner.response)
        return true
    }
}
