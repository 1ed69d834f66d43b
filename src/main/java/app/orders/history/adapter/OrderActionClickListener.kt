package app.orders.history.adapter

import android.view.View
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * A pickup tile's action button: reports [action] for the order to the holder's action callback.
 */
open class OrderActionClickListener(
    private val action: OrderActions,
    val holder: OrderTileViewHolder.ActionTileViewHolder,
    val item: OrderHistoryItemView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onOrderAction?.invoke(action, item)
    }
}
