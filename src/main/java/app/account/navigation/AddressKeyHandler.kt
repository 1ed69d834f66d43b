/*
 * Given an address search key, launches searchAddress in the fragment's view model scope and
 * passes an AddressSuggestionsHandler, which sends the resulting suggestions back to this
 * fragment's form.
 */
package app.account.navigation

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.ui.navigation.account.EditAddressFragment
import kotlinx.coroutines.launch

class AddressKeyHandler(
    val fragment: EditAddressFragment
) : (String) -> Unit {
    override fun invoke(addressKey: String) {
        val model = fragment.customerViewModel
        val callback = AddressSuggestionsHandler(this)

        model.viewModelScope.launch {
            model.searchAddress(addressKey, callback)
        }
    }
}
