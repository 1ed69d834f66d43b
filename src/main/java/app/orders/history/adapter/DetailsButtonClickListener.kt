package app.orders.history.adapter

import android.view.View
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The details button of an order tile: reports DETAILS to the action callback.
 */
class DetailsButtonClickListener(
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(OrderActions.DETAILS, item)
    }
}
