/*
 * Forwards an order action and its order from the orders list to the menu item's
 * listenerOrderActionSelected, read on each call; when that listener is null the call does
 * nothing.
 */
package app.account.menu

import com.fenlatia.android.models.MenuItemView
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

class OrderActionHandler(holder: MenuItemAdapter.HeaderViewHolder, private val menuItem: MenuItemView, pair: Pair<Boolean, ((isChecked: Boolean) -> Unit)?>) :
    Function2<OrderActions, OrderHistoryItemView, Unit> {
        override operator fun invoke(action: OrderActions, orderItem: OrderHistoryItemView) {
            menuItem.listenerOrderActionSelected?.invoke(action, orderItem)
        }
}
