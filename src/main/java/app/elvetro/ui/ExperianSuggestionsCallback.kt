/*
 * Feeds address search suggestions into an address form dialog, turning a null result into an
 * empty list.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class ExperianSuggestionsCallback(
    private val dialog: AddressFormDialog
) : (List<ExperiansAddressSearchSuggestion>?) -> Unit {
    override fun invoke(p1: List<ExperiansAddressSearchSuggestion>?) {
        dialog.onSuggestionsReceived(p1 ?: emptyList())
    }
}
