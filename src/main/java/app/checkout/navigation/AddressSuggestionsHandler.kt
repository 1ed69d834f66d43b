/*
 * Receives a list of address suggestions that may be null. It then launches on the main thread in
 * the owner fragment's lifecycle scope and hands them to AddressSuggestionsUpdate, which passes
 * them to the dialog.
 */
package app.checkout.navigation

import androidx.lifecycle.lifecycleScope
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressSuggestionsHandler(
    private val owner: AddressSuggestionsOwner
) : (List<ExperiansAddressSearchSuggestion>?) -> Unit {

    override fun invoke(suggestions: List<ExperiansAddressSearchSuggestion>?) {
        owner.fragment.lifecycleScope
            .launch(Dispatchers.Main) {
                AddressSuggestionsUpdate(owner, suggestions).update()
            }
    }
}
