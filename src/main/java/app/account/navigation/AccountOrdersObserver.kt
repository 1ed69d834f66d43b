package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.ui.adapters.account.AccountItemTypes
import com.fenlatia.android.ui.navigation.account.AccountFragment

// Puts the orders, the elvetro sessions and the tile listeners on the
// header item of the account list and refreshes the list.
class AccountOrdersObserver(
    val fragment: AccountFragment
) : Observer<OrdersModel> {

    override fun onChanged(model: OrdersModel) {
        // A null or empty order list returns early and leaves the header as it was.
        val orders = model.ordersItemList?.takeIf { it.isNotEmpty() } ?: return
        val items = fragment.loyaltyAdapter.menuItemsList
        // If the adapter has no header item, nothing is updated.
        val headerView = items.firstOrNull {
            it.itemType == AccountItemTypes.TypeHeader
        } ?: return
        headerView.orderTilesList = orders
        headerView.elvetroSessions = fragment.viewModel.getUserModel().elvetroSessions
        // The listeners are rebuilt on each emission and hold this observer to reach the fragment.
        headerView.listenerOrderActionSelected = AccountOrderActionHandler(orders, this)
        headerView.listenerOnOrderTileSwiped = AccountRangeChangedCallback(orders, this)
        // The whole list range is refreshed, not just the header row.
        fragment.loyaltyAdapter.notifyItemRangeChanged(0, fragment.loyaltyAdapter.itemCount)
    }
}
