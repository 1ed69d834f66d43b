/*
 * Saves a billing address form by turning the form model into a CustomerAddressRequest and sending
 * it to the controller's listener as a Billing cart update. When the update answers, the form's
 * onDone runs and the controller is notified that the address changed.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog
import app.address2.AddressFormModel
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.utils.AddressFormType

class BillingAddressFormListener(private val listener: AddressFormController) : AddressFormDialog.AddressSaveListener {
    override fun onSave(form: AddressFormModel, addToAb: Boolean, formType: AddressFormType, onDone: () -> Unit) {
        // Id and phone are passed as null, a missing address2 or country becomes an empty string,
        // and the three flags come from the form options.
        val request = CustomerAddressRequest(
            null, form.firstName, form.lastName, form.address1, form.address2 ?: "",
            form.city, form.state, form.postalCode, form.country ?: "", null,
            form.options.defaultBilling, form.options.defaultShipping, form.options.saveAddress)
        // onDone runs first, then notifyAddressChanged; the updated cart given to the callback is
        // not read.
        listener.listener.updateAddressRequest(listener.customerId, request, UpdateCartAddressRequestType.Billing) { onDone(); AddressFormController.notifyAddressChanged(listener) }
    }
}
