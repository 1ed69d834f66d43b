/*
 * Shows past orders as cards followed, while showLoadingFooter is true, by loading rows. Positions
 * below orders.size are view type 0 and bind an order card; positions past the orders are type 1
 * and bind only the loading layout. Each card gets a status, date, formatted total and up to three
 * product thumbnails, plus a "+N" label counting the items beyond three.
 */
package app.account.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderCardBinding
import app.ui.binding.OrderStatusBinding2
import app.util.formatDate
import app.util.loadImage
import com.fenlatia.android.R
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrderStatus

class OrderHistoryAdapter(
    var orders: MutableList<OrderHistoryItemView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, getItemCount reports three loading rows after the orders; changing it changes
     * the row count, so the adapter must be notified afterwards.
     */
    var showLoadingFooter = true

    class LoadingFooterViewHolder(var binding: OrderStatusBinding2) :
        RecyclerView.ViewHolder(binding.root)

    class OrderViewHolder(var binding: OrderCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Example: 5 orders with the footer on give 8 rows, positions 5 to 7 being loading rows;
         * with it off, 5 rows.
         */
        return orders.size + if (showLoadingFooter) 3 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder) {
            val order = orders[position]

            holder.binding.apply {
                setClickListener(OrderClickListener(order))
                // The raw status string goes to the progress view, and its OrderStatus.parse
                // display text to the status label.
                setShippingStatus(OrderStatus.parse(order.status).displayText)
                progress.setOrderStatus(order.status)
                setOrderTotal(order.orderId)
                setOrderDate(order.dateOrdered.formatDate(false, false))
                // Formats orderTotal with a dollar sign and two decimals, e.g. 12.5 becomes
                // "$12.50".
                setTrackingNumber("\$%.2f".format(order.orderTotal))
                // Example: 5 items give "+2"; three or fewer give an empty string.
                setOrderNumber(if (order.items.size > 3) "+${order.items.size - 3}" else "")
                // All three thumbnails are made visible first because a recycled holder may still
                // be INVISIBLE from an order with fewer items.
                showProductImage.visibility = View.VISIBLE
                showProductImage2.visibility = View.VISIBLE
                showProductImage3.visibility = View.VISIBLE
                // One to three items load that many thumbnails and hide the rest and dateLabel;
                // the else branch takes more than three items or none.
                when (order.items.size) {
                    3 -> {
                        showProductImage.loadImage(order.items[0].imageUrl)
                        showProductImage2.loadImage(order.items[1].imageUrl)
                        showProductImage3.loadImage(order.items[2].imageUrl)
                        dateLabel.visibility = View.INVISIBLE
                    }
                    2 -> {
                        showProductImage.loadImage(order.items[0].imageUrl)
                        showProductImage2.loadImage(order.items[1].imageUrl)
                        showProductImage3.visibility = View.INVISIBLE
                        dateLabel.visibility = View.INVISIBLE
                    }
                    1 -> {
                        showProductImage.loadImage(order.items[0].imageUrl)
                        showProductImage2.visibility = View.INVISIBLE
                        showProductImage3.visibility = View.INVISIBLE
                        dateLabel.visibility = View.INVISIBLE
                    }
                    else -> {
                        // More than three items show the first three plus the badge; no items hide
                        // the thumbnails and the badge.
                        if (order.items.isNotEmpty()) {
                            showProductImage.loadImage(order.items[0].imageUrl)
                            showProductImage2.loadImage(order.items[1].imageUrl)
                            showProductImage3.loadImage(order.items[2].imageUrl)
                            // dateLabel is visible only for orders of more than three items.
                            dateLabel.visibility = View.VISIBLE
                        } else {
                            showProductImage.visibility = View.INVISIBLE
                            showProductImage2.visibility = View.INVISIBLE
                            showProductImage3.visibility = View.INVISIBLE
                            dateLabel.visibility = View.INVISIBLE
                        }
                    }
                }

                executePendingBindings()
            }
        } else if (holder is LoadingFooterViewHolder) {
            holder.binding.executePendingBindings()
        } else {
            throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past orders.size is a loading row, type 1.
        return if (position >= orders.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<OrderCardBinding>(
                    inflater,
                    R.layout.list_item_order_history,
                    parent,
                    false
                )
                OrderViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<OrderStatusBinding2>(
                    inflater,
                    R.layout.list_item_order_history_loading,
                    parent,
                    false
                )
                LoadingFooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
