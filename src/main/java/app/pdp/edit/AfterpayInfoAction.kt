/*
 * Callback that starts the stored intent from the given info sheet, or does nothing when the
 * intent is null.
 */
package app.pdp.edit

import android.content.Intent
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetAfterpayInfo

class AfterpayInfoAction(private val info: BottomSheetAfterpayInfo, private val intent: Intent?) :
    Function0<Unit> {
    override fun invoke() {
        intent?.apply {info.startActivity(this)}
    }
 }
