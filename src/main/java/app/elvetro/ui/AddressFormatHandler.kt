/*
 * Passes a selected address format to the listener's Experian lookup; ExperianAddressHandler then
 * applies the result to this handler's form.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog

class AddressFormatHandler(private val listener: AddressFormController, val form: AddressFormDialog) : (String) -> Unit {
    override fun invoke(format: String) {
        listener.listener.lookupExperianAddress(format, ExperianAddressHandler(this))
    }
}
