/*
 * Receives address search results and shows them in the fragment's address form on the main
 * thread. It reaches the fragment through its owning AddressKeyHandler, and lifecycleScope stops
 * the update once that fragment's lifecycle is destroyed.
 */
package app.account.navigation

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.ui.navigation.account.EditAddressFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AddressSuggestionsHandler(
    private val owner: AddressKeyHandler
) : (List<ExperiansAddressSearchSuggestion>?) -> Unit {
    override fun invoke(addrs: List<ExperiansAddressSearchSuggestion>?) {
        owner.fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Null results become an empty list, so the form always receives a list.
            EditAddressFragment.getAddressForm(owner.fragment).showSuggestions(addrs ?: emptyList())
        }
    }
}
