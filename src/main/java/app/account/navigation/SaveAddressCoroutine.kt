package app.account.navigation

import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.ui.navigation.account.EditAddressFragment

/**
 * Saves the given address through the address form of the listener's fragment.
 */
class SaveAddressCoroutine(val listener: EditAddressFragment.AddressSelectedListener, val address: ExperianAddress) {
  suspend operator fun invoke() {
    EditAddressFragment.getAddressForm(this.listener.fragment).saveAddress(address);
  }
}
