/*
 * Shows an order's rows in a RecyclerView with three row kinds, all derived from rows. A row whose
 * item is null is a status header, any other row is an item, and a single loading row replaces
 * everything while loading is true. Item rows reuse ElvetroItemAdapter's holder and layout.
 * Changing loading or rows does not refresh the list; the caller must notify the adapter.
 */
package app.mobile.shop.ui.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.orders.history.adapter.ElvetroItemAdapter
import app.ui.binding.TextItemBinding
import app.util.loadImage
import com.fenlatia.android.R
import com.fenlatia.android.models.ItemView
import com.fenlatia.android.models.OrderStatus
import com.fenlatia.android.models.OrderStatusView

/**
 * The rows of an order's details (OrderDetailsFragment): one header per status, (status, null),
 * followed by that status's items, (status, item). While [loading], a single loading row shows.
 */
class OrderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var loading = false
    var statuses: List<OrderStatusView> = emptyList()
    var rows: List<Pair<String, ItemView?>> = emptyList()

    class HeaderViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_tile_loading, parent, false)
    )

    /**
     * While loading, the count is 1 whatever rows holds. getItemViewType checks loading before it
     * reads rows, so an empty rows list is never indexed.
     */
    override fun getItemCount(): Int = if (loading) 1 else rows.size

    override fun getItemViewType(position: Int): Int = when {
        loading -> LOADING
        // With rows [("A", null), ("A", item)], position 0 is a HEADER and position 1 is an ITEM.
        rows[position].second == null -> HEADER
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_item_order_header, parent, false))
            // Item rows inflate list_item_elvetro_item so that ItemViewHolder's id lookups
            // succeed.
            ITEM -> ElvetroItemAdapter.ItemViewHolder(inflater.inflate(R.layout.list_item_elvetro_item, parent, false))
            else -> LoadingViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder class and not on the view type. A LoadingViewHolder
        // falls through and is left as inflated.
        when (holder) {
            is HeaderViewHolder -> holder.binding.textView.text = OrderStatus.parse(rows[position].first).displayText
            is ElvetroItemAdapter.ItemViewHolder -> rows[position].second?.let { item ->
                holder.image.loadImage(item.imageUrl)
                holder.name.text = item.name
                holder.quantity.text = item.quantity.toString()
            }
        }
    }

    companion object {
        private const val LOADING = 0
        /**
         * Any view type other than HEADER or ITEM creates a loading holder.
         */
        private const val HEADER = 1
        private const val ITEM = 2
    }
}
