/*
 * Applies a looked-up Experian address to the form held by the AddressFormatHandler that created
 * this handler.
 */
package app.elvetro.ui

import com.fenlatia.android.api.models.ExperianAddress

class ExperianAddressHandler(private val parent: AddressFormatHandler) : (ExperianAddress) -> Unit {
    override fun invoke(address: ExperianAddress) {
        parent.form.applyAddress(address)
    }
}
