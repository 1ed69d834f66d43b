package app.account.navigation

import com.fenlatia.android.models.OrderHistoryItemView

// Forwards an order tile swipe to the account screen.
class AccountRangeChangedCallback(
    orders: List<OrderHistoryItemView>,
    private val host: AccountOrdersObserver
) : (Int, Int) -> Unit {
    override fun invoke(start: Int, count: Int) {
        // Start and count pass through unchanged; the orders list is not consulted.
        host.fragment.trackElvetroTileSwipe(start, count)
    }
}
