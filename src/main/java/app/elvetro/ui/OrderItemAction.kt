/*
 * Callable that shows the fragment's order summary dialog for one order item.
 */
package app.elvetro.ui

import com.fenlatia.android.models.OrderHistoryItemView

class OrderItemAction(
    private val fragment: ElvetroFragment,
    private val item: OrderHistoryItemView
) : () -> Unit {

    override fun invoke() {
        fragment.showOrderSummaryDialog(item)
    }
}
