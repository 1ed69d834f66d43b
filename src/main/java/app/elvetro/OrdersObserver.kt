/*
 * Fills the elvetro orders section of the home screen from each orders model and wires order
 * actions to fragment dialogs and navigation. When there are no orders, it removes the section
 * from the main activity's nav bar adapter instead. Changes are ignored while the shared load flag
 * is false; the Ref.BooleanRef lets the caller flip it after registering the observer. Both
 * branches end by refreshing the cart state.
 */
package app.elvetro

import androidx.lifecycle.Observer
import app.elvetro.ui.ElvetroFragment
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.adapters.orders.OrderActions
import com.fenlatia.android.ui.navigation.home.HomeFragment
import kotlin.jvm.internal.Ref

class OrdersObserver(private val fragment: HomeFragment, val load: Ref.BooleanRef) : Observer<OrdersModel?> {
    override fun onChanged(ordersModel: OrdersModel?) {
        if (load.element) {
            fragment.elvetroAdapter.run {
                // A null model or an empty order list removes the elvetro section instead of
                // showing an empty one.
                if (ordersModel != null && !ordersModel.ordersItemList.isNullOrEmpty()) {
                    this.ordersModel = ordersModel
                    elvetroSessions = fragment.homeViewModel.getCurrentUser().elvetroSessions
                    // Each order action maps to one fragment call; CONFIRMED and IM_HERE share the
                    // same order-tile handling.
                    this.onOrderActionSelected = { action, orderItem ->
                        when (action) {
                            OrderActions.ON_MY_WAY -> fragment.showOnMyWayDialog(orderItem, true)
                            OrderActions.CONFIRMED,
                            OrderActions.IM_HERE -> {
                                fragment.onOrderTileClicked(orderItem)
                            }
                            OrderActions.DETAILS -> {
                                fragment.showOrderSummaryDialog(orderItem)
                            }
                            OrderActions.STORE_LINK -> {
                                val store = orderItem.storeItemView
                                // An order without a store view gives an empty id and null
                                // coordinates; both trailing flags are always passed as true.
                                fragment.navigateToStore(
                                    store?.id ?: "", store?.latitude, store?.longitude,
                                    true,
                                    true
                                )
                            }
                            OrderActions.VIEW_MORE -> fragment.openMainScreen()
                        }
                    }
                    onOrderTileSwiped = { position, action ->
                        fragment.trackElvetroTileSwipe(position, action)
                    }
                    // Only the first position of the elvetro section is refreshed.
                    notifyItemRangeChanged(0, 1)
                    fragment.refreshCartState()
                } else {
                    (fragment.activity as? MainActivity)?.run {
                        navBarAdapter.removeAdapter(
                            fragment.elvetroAdapter
                        )
                        navBarAdapter.notifyItemRangeChanged(0, navBarAdapter.itemCount)
                    }
                    fragment.refreshCartState()
                }
            }
        }
    }
}
