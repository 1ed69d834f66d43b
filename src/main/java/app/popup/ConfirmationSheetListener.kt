/*
 * Both handlers run their optional lambda, skipping it when null.
 */
package app.popup

import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

/**
 * Bridges BottomSheetConfirmationDialog's ConfirmationListener to plain lambdas.
 */
class ConfirmationSheetListener(
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
) : BottomSheetConfirmationDialog.ConfirmationListener {
    override fun onConfirm(): Boolean {
        onConfirm?.invoke()
        // Returns true whether or not a lambda ran.
        return true
    }

    override fun onCancel(): Boolean {
        onCancel?.invoke()
        // Returns true here too, even when onCancel is null.
        return true
    }
}
