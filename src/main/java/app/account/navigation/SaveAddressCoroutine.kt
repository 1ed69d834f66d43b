package app.account.navigation

import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.ui.navigation.account.EditAddressFragment

/**
 * Fills the address form of the fragment with the given (verified) address; null is ignored.
 */
class SaveAddressCoroutine(val fragment: EditAddressFragment, val address: ExperianAddress?) {
  suspend operator fun invoke() {
    EditAddressFragment.getAddressForm(this.fragment).applySuggestion(address);
  }
}
