package app.orders.history.adapter

import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The "stay in vehicle" button after arrival: reports CONFIRMED to the action callback.
 */
class ConfirmedClickListener(
    val binding: OrderHistoryItemBinding,
    holder: OrderTileViewHolder.ActionTileViewHolder,
    item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : OrderActionClickListener(OrderActions.CONFIRMED, holder, item)
