/*
 * Answers both confirm and cancel on the Afterpay info sheet by returning true.
 */
package app.ui.components

import com.fenlatia.android.ui.common.popup.dialog.BottomSheetAfterpayInfo

class DefaultAfterpayInfoCallback : BottomSheetAfterpayInfo.AfterpayInfoCallback {
    override fun onConfirm() = true

    override fun onCancel() = true
}
