package app.popup

import app.pdp.edit.RoundedDialog

/** Adapter so DialogListener callbacks can be provided as lambdas. */
class DismissListener(
    private val onConfirm: (() -> Unit)?,
    private val onDismissed: (() -> Unit)?,
) : RoundedDialog.DialogListener {
    /**
     * `also` runs the callback and then yields true, even when the callback is null.
     */
    override fun onConfirm(): Boolean = true.also { onConfirm?.invoke() }
    override fun onDismiss(): Boolean = true.also { onDismissed?.invoke() }
}
