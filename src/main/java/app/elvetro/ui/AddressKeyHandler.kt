/*
 * Sends a typed search key to the controller listener's suggestion search; SuggestionsHandler
 * returns the results to this form.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog

class AddressKeyHandler(private val listener: AddressFormController, val form: AddressFormDialog) : (String) -> Unit {
    override fun invoke(key: String) {
        listener.listener.searchAddressSuggestions(key, SuggestionsHandler(this))
    }
}
