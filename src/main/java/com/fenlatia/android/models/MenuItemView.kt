/*
 * Holds one list item typed by AccountItemTypes, with optional content and callbacks for loyalty
 * points, order tiles or sessions.
 */
package com.fenlatia.android.models

import android.view.View
import com.fenlatia.android.ui.adapters.account.AccountItemTypes
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * itemType has no default, so every instance must supply it. Equality also compares the listeners.
 */
data class MenuItemView(
        var itemType: AccountItemTypes,
        var title: String = "",
        var description: String? = "",
        var iconImageId: Int = 0,
        var clickListener: View.OnClickListener? = null,
        var name: String? = null,
        var loyaltyPointsView: LoyaltyPointsView? = null,
        var orderTilesList : List<OrderHistoryItemView> = ArrayList(),
        var elvetroSessions: List<ElvetroSession> = ArrayList(),
        var listenerOrderActionSelected: ((OrderActions, OrderHistoryItemView) -> Unit)? = null,
        var listenerOnOrderTileSwiped: ((position: Int, which: Int) -> Unit)? = null
)
