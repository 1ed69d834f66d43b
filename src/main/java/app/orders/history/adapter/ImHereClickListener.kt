package app.orders.history.adapter

import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The "I'm here" button of a pickup on its way: reports IM_HERE to the action callback.
 */
class ImHereClickListener(
    val binding: OrderHistoryItemBinding,
    holder: OrderTileViewHolder.ActionTileViewHolder,
    item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : OrderActionClickListener(OrderActions.IM_HERE, holder, item)
