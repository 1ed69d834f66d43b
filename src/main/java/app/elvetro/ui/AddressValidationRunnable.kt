/*
 * When run, shows the given validation dialog through the shipping callback's controller listener,
 * under the tag AddressValidationDialog.
 */
package app.elvetro.ui

import app.address.dialog.AddressValidationDialog

class AddressValidationRunnable(private val owner: ShippingAddressCallback, private val dialog: AddressValidationDialog) : Runnable {
    override fun run() {
        owner.controller.listener.showFormDialog(dialog, "AddressValidationDialog")
    }
}
