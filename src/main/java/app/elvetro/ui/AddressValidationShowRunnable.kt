/*
 * Runnable that shows a validation dialog through the PaypalCheckoutHelper behind an
 * ExperianResultHandler; that handler posts it to the helper's main-thread handler.
 */
package app.elvetro.ui

import app.address.dialog.AddressValidationDialog

class AddressValidationShowRunnable(private val owner: ExperianResultHandler,
                                    private val dialog: AddressValidationDialog) : Runnable {
    override fun run() {
        owner.owner.listener.showFormDialog(dialog, "AddressValidationDialog")
    }
}
