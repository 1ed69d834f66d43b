/*
 * Forwards an address picked from the suggestions to the owner's address listener on the main
 * thread.
 */
package app.checkout.navigation

import androidx.lifecycle.lifecycleScope
import com.fenlatia.android.api.models.ExperianAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressSelectedHandler(
    private val owner: AddressSuggestionsOwner,
) :
    kotlin.jvm.functions.Function1<ExperianAddress, Unit> {
    override fun invoke(p1: ExperianAddress) {
        // lifecycleScope cancels this call if the fragment is destroyed first.
        owner.fragment.lifecycleScope.launch(Dispatchers.Main) {
            owner.addressListener.onAddressSelected(p1)
        }
    }
}
