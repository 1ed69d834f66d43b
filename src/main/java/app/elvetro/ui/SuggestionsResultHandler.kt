/*
 * Passes a search's address suggestions straight to the given form dialog, turning a null result
 * into an empty list so the dialog always receives a list.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class SuggestionsResultHandler(private val parent: AddressFormDialog) : (List<ExperiansAddressSearchSuggestion>?) -> Unit {
    override fun invoke(suggestions: List<ExperiansAddressSearchSuggestion>?) {
        parent.onSuggestionsReceived(suggestions ?: emptyList())
    }
}
