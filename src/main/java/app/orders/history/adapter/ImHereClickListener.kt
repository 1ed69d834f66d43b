package app.orders.history.adapter

import android.view.View
import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The "I'm here" button of a pickup on its way: reports IM_HERE to the action callback.
 */
class ImHereClickListener(
    val binding: OrderHistoryItemBinding,
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(OrderActions.IM_HERE, item)
    }
}
