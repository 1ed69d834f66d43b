package app.orders.history.adapter

import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The "on my way" button of a pickup order: reports ON_MY_WAY to the action callback.
 */
class OnMyWayClickListener(
    val binding: OrderHistoryItemBinding,
    holder: OrderTileViewHolder.ActionTileViewHolder,
    item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : OrderActionClickListener(OrderActions.ON_MY_WAY, holder, item)
