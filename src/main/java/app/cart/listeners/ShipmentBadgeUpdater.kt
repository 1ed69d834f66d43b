/*
 * Counts the cart response's items per shipment type and sets highlightFirst on one section
 * adapter, then asks that adapter to redraw. Sections are picked by priority: ship to home first,
 * then BOPIS, then BOSS. At most one adapter is changed, and the others are left as they are.
 */
package app.cart.listeners

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.ui.navigation.cart.CartFragment

class ShipmentBadgeUpdater(private val cartResponse: CartResponse, private val cartFragment: CartFragment) : Runnable {
    override fun run() {
        val rootView = cartFragment.binding.itemsView

        val homeItemsCount = cartResponse.items.count {
            it.shipmentType == ShipmentType.home
        }
        val bopisItemsCount = cartResponse.items.count {
            it.shipmentType == ShipmentType.bopis
        }
        val bossItemsCount = cartResponse.items.count {
            it.shipmentType == ShipmentType.boss
        }

        // Example: 0 home, 2 BOPIS and 1 BOSS items highlight only the BOPIS adapter, and an empty
        // cart highlights none.
        if (homeItemsCount > 0) {
            rootView.shipToHomeAdapter.highlightFirst = true
            rootView.shipToHomeAdapter.notifyDataSetChanged()
        } else if (bopisItemsCount > 0) {
            rootView.bopisAdapter.highlightFirst = true
            rootView.bopisAdapter.notifyDataSetChanged()
        } else if (bossItemsCount > 0) {
            rootView.bossAdapter.highlightFirst = true
            rootView.bossAdapter.notifyDataSetChanged()
        }
    }
}
