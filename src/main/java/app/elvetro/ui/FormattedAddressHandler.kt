/*
 * Applies an Experian address returned by a format lookup directly to the given address form
 * dialog.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog
import com.fenlatia.android.api.models.ExperianAddress

class FormattedAddressHandler(private val parent: AddressFormDialog) : (ExperianAddress) -> Unit {
    override fun invoke(address: ExperianAddress) {
        parent.applyAddress(address)
    }
}
