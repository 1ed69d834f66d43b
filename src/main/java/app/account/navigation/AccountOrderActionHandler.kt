/*
 * Turns an action picked on an order tile into the matching AccountFragment call, reaching the
 * fragment through the observer that built this handler. Each call acts only on the one tapped
 * order.
 */
package app.account.navigation

import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.StoreItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

// Dispatches an action chosen on an order tile of the account screen.
class AccountOrderActionHandler(
    orders: List<OrderHistoryItemView>,
    private val host: AccountOrdersObserver
) : (OrderActions, OrderHistoryItemView) -> Unit {
    override fun invoke(action: OrderActions, orderItem: OrderHistoryItemView) {
        // Actions not matched here, including any added later, fall through to the empty else
        // branch and do nothing.
        when (action) {
            OrderActions.ON_MY_WAY -> {
                val fragment = host.fragment
                fragment.showOnMyWayDialog(orderItem)
            }
            // Order tiles and elvetro tiles share the same click handling.
            OrderActions.CONFIRMED, OrderActions.IM_HERE -> {
                host.fragment.onOrderTileClicked(orderItem)
            }
            OrderActions.DETAILS -> {
                host.fragment.showOrderSummaryDialog(orderItem)
            }
            OrderActions.STORE_LINK -> {
                val fragment = host.fragment
                // With no store on the order, the id becomes an empty string and the coordinates
                // stay null. Both trailing flags are always passed as true.
                val id = orderItem.storeItemView?.id ?: ""
                val lat = orderItem.storeItemView?.latitude
                val lng = orderItem.storeItemView?.longitude
                fragment.navigateToStore(id, lat, lng, true, true)
            }
            OrderActions.VIEW_MORE -> {
                host.fragment.openAccountSettings()
            }
            else -> {}
        }
    }
}
