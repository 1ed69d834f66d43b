/*
 * Delivers address suggestions to the form of the AddressKeyHandler that started the search; a
 * null list is delivered as an empty one.
 */
package app.elvetro.ui

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class SuggestionsHandler(private val parent: AddressKeyHandler) : (List<ExperiansAddressSearchSuggestion>?) -> Unit {
    override fun invoke(suggestions: List<ExperiansAddressSearchSuggestion>?) {
        parent.form.onSuggestionsReceived(suggestions ?: emptyList())
    }
}
