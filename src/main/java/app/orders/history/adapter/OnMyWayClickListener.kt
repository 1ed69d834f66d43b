package app.orders.history.adapter

import android.view.View
import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The "on my way" button of a pickup order: reports ON_MY_WAY to the action callback.
 */
class OnMyWayClickListener(
    val binding: OrderHistoryItemBinding,
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(OrderActions.ON_MY_WAY, item)
    }
}
