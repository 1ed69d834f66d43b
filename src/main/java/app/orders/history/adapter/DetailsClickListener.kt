package app.orders.history.adapter

import android.view.View
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView

/**
 * A tap on an order tile: hands its order to the tile callback.
 */
class DetailsClickListener(
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView,
    val sessions: List<ElvetroSession>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderClick?.invoke(item)
    }
}
