/*
 * Answers both Afterpay info sheet callbacks with true and takes no other action.
 */
package app.cart.listeners

import com.fenlatia.android.ui.common.popup.dialog.BottomSheetAfterpayInfo

class AfterpayInfoCallback : BottomSheetAfterpayInfo.AfterpayInfoCallback {
    override fun onConfirm(): Boolean {
        return true
    }

    override fun onCancel(): Boolean {
        return true
    }
}
