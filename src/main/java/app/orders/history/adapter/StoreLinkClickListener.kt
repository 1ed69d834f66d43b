package app.orders.history.adapter

import android.view.View
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The store link of an order tile: reports STORE_LINK to the action callback.
 */
class StoreLinkClickListener(
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(OrderActions.STORE_LINK, item)
    }
}
