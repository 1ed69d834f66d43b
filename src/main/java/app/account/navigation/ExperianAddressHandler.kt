/*
 * Receives one formatted address from the view model and applies it to the edit-address form on
 * the main thread. It reaches the fragment through its owning AddressFormatHandler, and
 * lifecycleScope stops the update after that fragment is destroyed.
 */
package app.account.navigation

import androidx.lifecycle.lifecycleScope
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.ui.navigation.account.EditAddressFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExperianAddressHandler(
    private val owner: AddressFormatHandler
) : (ExperianAddress) -> Unit {
    override fun invoke(address: ExperianAddress) {
        owner.fragment.lifecycleScope.launch(Dispatchers.Main) {
            EditAddressFragment.getAddressForm(owner.fragment).applySuggestion(address)
        }
    }
}
