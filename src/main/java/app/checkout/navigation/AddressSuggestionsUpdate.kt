/*
 * Delivers suggestions to the owner's dialog, passing an empty list when the suggestions are null.
 */
package app.checkout.navigation

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class AddressSuggestionsUpdate(
    private val owner: AddressSuggestionsOwner,
    private val suggestions: List<ExperiansAddressSearchSuggestion>?
) {

    fun update() {
        owner.dialog.onSuggestionsReceived(suggestions ?: emptyList())
    }
}
