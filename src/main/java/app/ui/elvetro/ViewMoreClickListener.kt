/*
 * Click listener that sets the order summary dialog's state to VIEW_MORE and then dismisses the
 * dialog.
 */
package app.ui.elvetro

import android.view.View
import android.widget.TextView
import com.fenlatia.android.ui.common.popup.dialog.elvetro.OrderSummaryDialog

class ViewMoreClickListener(
    private val label: TextView,
    private val dialog: OrderSummaryDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Set before dismiss, so the state already reads VIEW_MORE when dismissal starts.
        dialog.sheetState = OrderSummaryDialog.OrderSummarySheetState.VIEW_MORE
        dialog.dismiss()
    }

}
