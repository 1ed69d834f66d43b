package app.elvetro.ui

import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.common.popup.dialog.elvetro.ElvetroConfirmedDialog

class ElvetroConfirmedListener(
    private val fragment: ElvetroFragment,
    private val item: OrderHistoryItemView
) : ElvetroConfirmedDialog.ElvetroListener {

    /**
     * Every callback returns true. On my way, store and cancel do nothing else.
     */
    override fun onImHere(): Boolean {
        fragment.markArrived(item)
        return true
    }

    /**
     * Opens the same summary dialog that OrderItemAction opens.
     */
    override fun onDetails(): Boolean {
        fragment.showOrderSummaryDialog(item)
        return true
    }

    override fun onOnMyWay(): Boolean {
        return true
    }

    override fun onStore(): Boolean {
        return true
    }

    override fun onCancel(): Boolean {
        return true
    }
}
