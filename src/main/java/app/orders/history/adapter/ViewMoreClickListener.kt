package app.orders.history.adapter

import android.view.View
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The view-more tile: reports VIEW_MORE for it to the adapter's action callback.
 */
class ViewMoreClickListener(
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(OrderActions.VIEW_MORE, item)
    }
}
