/*
 * Given a format string, launches formatAddress in the fragment's view model scope and passes an
 * ExperianAddressHandler, which sends the formatted address back to this fragment's form.
 */
package app.account.navigation

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.ui.navigation.account.EditAddressFragment
import kotlinx.coroutines.launch

class AddressFormatHandler(
    val fragment: EditAddressFragment
) : (String) -> Unit {
    override fun invoke(format: String) {
        val model = fragment.customerViewModel
        val callback = ExperianAddressHandler(this)

        model.viewModelScope.launch {
            model.formatAddress(format, callback)
        }
    }
}
