/*
 * When asked, shows a bottom-sheet confirmation for an offer on MainActivity that cannot be
 * cancelled. It uses the activity's offer title and primary text plus the given message.
 */
package app.elvetro.ui

import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import app.popup.ConfirmationSheetListener

class OfferDialogHandler(
    private val activity: MainActivity
) : (Boolean, String) -> Unit  {

    override fun invoke(shouldShow: Boolean, offerMessage: String) {
        // Returns early so no dialog is added to an activity that is being torn down.
        if (activity.isFinishing || activity.isDestroyed) return
        if(shouldShow) {
            val title = activity.offerTitle
            val primaryText = activity.offerPrimaryText
            val onAccept = { }
            val onClose = { }
            val onDecline = { }
            val fragmentManager = activity.supportFragmentManager
            val dialog = BottomSheetConfirmationDialog()
            // A null title becomes an empty string, and the third argument is always empty.
            dialog.arguments = BottomSheetConfirmationDialog.createArguments(
                (title ?: ""),
                primaryText,
                "",
                offerMessage)
            dialog.listener = ConfirmationSheetListener(onDecline, onAccept)
            // The sheet cannot be dismissed by pressing back or tapping outside it.
            dialog.isCancelable = false
            dialog.show(fragmentManager, "")
        }
    }
}
