/*
 * Dismisses the pickup sheet first and then runs the given callback.
 */
package app.ui.elvetro

class DismissAction(private val sheet: ElvetroPickupSheet, private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        sheet.dismiss()
        onDismiss()
    }

}
