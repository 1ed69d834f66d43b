/*
 * Passes a looked-up address, possibly null, into an address form dialog.
 */
package app.elvetro.ui

import app.address.dialog.AddressFormDialog
import com.fenlatia.android.api.models.ExperianAddress

class ExperianAddressCallback(
    private val dialog: AddressFormDialog
) : (ExperianAddress?) -> Unit {
    override fun invoke(p1: ExperianAddress?) {
        dialog.applyAddress(p1)
    }
}
