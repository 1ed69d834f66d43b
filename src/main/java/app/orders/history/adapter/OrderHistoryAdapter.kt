/*
 * Turns a list of order history entries into RecyclerView tiles, optionally followed by one
 * loading row. getItemCount and getItemViewType decide whether a position is an order or the
 * trailing loading row. onCreateViewHolder builds either a shimmer holder from views looked up by
 * id, or a data-bound action holder that receives the current callbacks. onBindViewHolder then
 * fills the action tile from orders and elvetroSessions. The adapter never calls a notify method
 * itself, so whoever changes orders, elvetroSessions or showLoading must notify it afterwards, and
 * callbacks reassigned later reach only holders created after the change.
 */
package app.orders.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingOrderTileBinding
import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.R
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrderStatus
import com.fenlatia.android.models.OrderTileType
import com.fenlatia.android.ui.adapters.orders.OrderActions
import com.fenlatia.android.ui.common.OrderProgressIndicator
import com.facebook.shimmer.ShimmerFrameLayout
import app.util.displayed
import app.util.loadFrescoImage
import app.util.visible

class OrderHistoryAdapter :
    RecyclerView.Adapter<OrderTileViewHolder>() {

    /**
     * Adds one row after the orders. Since it changes getItemCount, flipping it needs a matching
     * insert or remove notification.
     */
    var showLoading = false

    /**
     * Read only in onCreateViewHolder and passed into each ActionTileViewHolder, together with the
     * two callbacks below.
     */
    var onOrderClick: ((OrderHistoryItemView) -> Unit)? = null
    var onOrderAction: ((OrderActions, OrderHistoryItemView) -> Unit)? = null
    var onConfirm: ((orderId: String, storeId: String) -> Unit)? = null

    /**
     * For every order row, the adapter position equals the index here; the loading row is the one
     * position past the end.
     */
    var orders: MutableList<OrderHistoryItemView> = arrayListOf()

    /**
     * During binding of RFP tiles, a session is matched to a tile by both orderId and store id,
     * and only the first match counts.
     */
    var elvetroSessions: MutableList<ElvetroSession> = arrayListOf()

    /**
     * Example: 3 orders with showLoading set give 4 rows, and position 3 is the loading row.
     */
    override fun getItemCount(): Int = orders.size + if (showLoading) 1 else 0

    /**
     * Indexes orders directly, so it expects a position below orders.size. The id follows the
     * item's hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = orders[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return when {
            // While showLoading is set, only the extra row after the orders gets the loading type.
            showLoading && position >= orders.size -> LOADING_ITEM
            else -> ACTUAL_ITEM
        }
    }

    /**
     * Loading holders only restart their shimmer. Action holders are filled from orders[position]:
     * a layout is chosen by tile type, and for RFP tiles a track button state is then chosen from
     * the store and any matching session.
     */
    override fun onBindViewHolder(holder: OrderTileViewHolder, position: Int) {
        when (holder) {
            is OrderTileViewHolder.BasicTileViewHolder -> holder.binding.shimmerLayout.startShimmer()
            is OrderTileViewHolder.ActionTileViewHolder -> {
                val item = orders[position]
                // The listeners capture this list, so reassigning elvetroSessions does not update
                // listeners that are already attached.
                val sessions = elvetroSessions
                val binding = holder.binding
                // Feeds the binding's own expressions, which are applied at the end by
                // executePendingBindings.
                binding.mOrderItem = item

                // VIEW_MORE tiles show just the view-more layout and hide the detail layout. Every
                // other tile type does the opposite and goes through the status, image and
                // quantity steps below.
                if (item.tileType == OrderTileType.VIEW_MORE) {
                    binding.orderStatusViewMoreLayout.displayed = true
                    binding.orderStatusDetailLayout.displayed = false
                    binding.orderStatusViewMoreLabel.text = holder.viewMoreButtonText
                    // The view-more tile installs its click handler through the binding's cancel
                    // listener slot.
                    binding.setCancelListener(ViewMoreClickListener(holder, item, sessions))
                } else {
                    binding.orderStatusViewMoreLayout.displayed = false
                    binding.orderStatusDetailLayout.displayed = true
                    binding.setTrackListener(StoreLinkClickListener(holder, item, sessions))
                    binding.setDetailsListener(DetailsClickListener(holder, item, sessions))

                    // The raw status string is parsed into an OrderStatus, and its displayText is
                    // what the tile shows.
                    val status = OrderStatus.parse(item.status)
                    binding.orderStatus.setText(status.displayText)
                    // Uses the first line item's image; with no items or no URL, an empty string
                    // is passed to the loader.
                    binding.productFirstImage.loadFrescoImage(item.items.firstOrNull()?.imageUrl.orEmpty())

                    // Sums quantities over all line items, and the badge shows how many units
                    // exist beyond the pictured one. For example, quantities 2 and 1 give 3 and
                    // the text +2, while a total of 1 or 0 hides the badge.
                    val quantity = item.items.map { it.quantity }.sum()
                    when (quantity > 1) {
                        true -> {
                            binding.titleText.text = StringBuilder().append('+')
                                .append(quantity - 1).toString()
                            binding.titleText.visible = true
                        }
                        else -> binding.titleText.visible = false
                    }

                    when (item.tileType) {
                        OrderTileType.RFP -> {
                            // The block after ?: runs only when storeItemView is null. This lambda
                            // ends in an assignment, so let returns Unit, which is never null.
                            item.storeItemView?.let { store ->
                                binding.orderLocationLabel.visible = true
                                binding.orderLocationValue.visible = true
                                binding.orderLocationMask.visible = true

                                binding.orderLocationLabel.text = holder.locationLabelText
                                binding.orderLocationValue.text = store.name

                                // A recycled holder may still show the loading state set by the
                                // ARRIVED branch, so it is cleared before the state is chosen
                                // again.
                                binding.trackButton.setLoading(false)

                                // Only an open store enables the button and looks for a session. A
                                // closed store shows the on-the-way text on a disabled button and
                                // installs no new reorder listener.
                                if (store.isOpen) {
                                    binding.trackButton.isEnabled = true
                                    // Both orderId and store id must match; when several sessions
                                    // match, the first in the list wins.
                                    val session = sessions.firstOrNull {
                                        it.orderId == item.orderId && it.storeId == store.id
                                    }
                                    if (session != null) {
                                        when (session.currentState) {
                                            // An arrived session disables the button and shows its
                                            // loading state; this branch sets no text or listener.
                                            ElvetroState.ARRIVED -> binding.trackButton.apply {
                                                isEnabled = false
                                                setLoading(true)
                                            }
                                            // In transit: the button offers the here-now action,
                                            // handled by ImHereClickListener.
                                            ElvetroState.IN_TRANSIT -> {
                                                binding.trackButton.text =
                                                    holder.hereNowButtonText
                                                binding.setReorderListener(
                                                    ImHereClickListener(
                                                        binding,
                                                        holder,
                                                        item,
                                                        sessions
                                                    )
                                                )
                                            }
                                            else -> {
                                                // Any other session state shows the stay-in-vehicle
                                                // text and uses ConfirmedClickListener.
                                                binding.trackButton.text =
                                                    holder.stayInVehicleButtonText
                                                binding.setReorderListener(
                                                    ConfirmedClickListener(
                                                        binding,
                                                        holder,
                                                        item,
                                                        sessions
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        // With no session yet for this order and store, the button
                                        // starts the on-the-way step via OnMyWayClickListener.
                                        binding.trackButton.text = holder.onTheWayButtonText
                                        binding.setReorderListener(
                                            OnMyWayClickListener(
                                                binding,
                                                holder,
                                                item,
                                                sessions
                                            )
                                        )
                                    }
                                } else {
                                    binding.trackButton.text = holder.onTheWayButtonText
                                    binding.trackButton.isEnabled = false
                                }
                                // The hours text comes from the store and is shown whenever a
                                // store exists, open or not.
                                binding.orderLocationHours.text = store.elvetroHoursStatus
                                binding.orderLocationHours.visible = true
                            } ?: {
                                binding.orderLocationLabel.visible = false
                                binding.orderLocationValue.visible = false
                                binding.orderLocationMask.visible = false
                                binding.trackButton.setLoading(false)
                                binding.trackButton.text = holder.onTheWayButtonText
                                binding.trackButton.isEnabled = false
                                binding.orderLocationHours.visible = false
                            }()

                            // RFP tiles never show the progress indicator or the delivery and
                            // pickup text.
                            binding.orderStatusProgress.displayed = false
                            binding.orderDeliveryPickupStatusText.visible = false
                        }
                        else -> {
                            // Non-RFP tiles always show a progress indicator driven by the raw
                            // status string, plus a details button.
                            binding.orderLocationHours.visible = false
                            binding.orderStatusProgress.displayed = true

                            binding.orderStatusProgress.setOrderStatus(item.status)

                            binding.trackButton.text = holder.detailsButtonText
                            binding.trackButton.isEnabled = true
                            binding.setReorderListener(
                                DetailsButtonClickListener(
                                    holder,
                                    item,
                                    sessions
                                )
                            )

                            // Statuses are compared as exact strings, so any difference in case or
                            // spacing falls through to the last branch.
                            when (item.status) {
                                "CANCELLED", "PARTIAL CANCELLED" -> {
                                    binding.orderDeliveryPickupStatusText.visible = false
                                }
                                "DELIVERED" -> {
                                    binding.orderDeliveryPickupStatusText.run {
                                        val deliveryDate = item.deliveryDate
                                        when {
                                            // A delivered order without a delivery date hides the
                                            // line instead of formatting an empty date.
                                            deliveryDate.isNullOrEmpty() -> visible = false
                                            else -> {
                                                visible = true
                                                // deliveryDateTimeText is a format string that takes
                                                // the date first and then the time.
                                                text = String.format(
                                                    holder.deliveryDateTimeText,
                                                    deliveryDate,
                                                    item.deliveryTime
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // STH orders and shipped or out-for-delivery statuses show an
                                    // estimated date, or generic text when there is none; all
                                    // other statuses hide the line.
                                    if (item.orderType == OrderType.STH ||
                                        item.status == "SHIPPED" ||
                                        item.status == "PARTIALLY SHIPPED" ||
                                        item.status == "OUT FOR DELIVERY"
                                    ) {
                                        binding.orderDeliveryPickupStatusText.run {
                                            visible = true
                                            val estimatedDeliveryDate = item.estimatedDeliveryDate
                                            text = when {
                                                estimatedDeliveryDate.isNullOrEmpty() -> holder.expectedDeliveryGenericText
                                                else -> String.format(
                                                    holder.estimatedDeliveryDateText,
                                                    estimatedDeliveryDate
                                                )
                                            }
                                        }
                                    } else {
                                        binding.orderDeliveryPickupStatusText.visible = false
                                    }
                                }
                            }

                            // STH orders hide the location views. Other orders show them and fill
                            // in the store name only when a store is present.
                            if (item.orderType == OrderType.STH) {
                                binding.orderLocationLabel.visible = false
                                binding.orderLocationValue.visible = false
                                binding.orderLocationMask.visible = false
                            } else {
                                binding.orderLocationLabel.visible = true
                                binding.orderLocationValue.visible = true
                                binding.orderLocationMask.visible = true

                                item.storeItemView?.let { store ->
                                    binding.orderLocationLabel.text = holder.locationLabelText
                                    binding.orderLocationValue.text = store.name
                                }
                            }
                        }
                    }
                }
                // Applies mOrderItem and the listeners now rather than on the next frame, so the
                // recycled row is measured with this item's data.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Builds the holder for a view type returned by getItemViewType; any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): OrderTileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            LOADING_ITEM -> {
                // The loading tile is inflated without data binding, so its binding is assembled
                // by hand from views found by id below.
                val view = LayoutInflater.from(parent.context).inflate(2131558583, parent, false)
                // Looks up each view of the loading tile; the id of the first missing one is reported
                var missingId = androidx.constraintlayout.widget.R.id.layout
                val layout = view.findViewById<ConstraintLayout>(androidx.constraintlayout.widget.R.id.layout)
                if (layout != null) {
                    missingId = 2131362836
                    val button = view.findViewById<Button>(2131362836)
                    if (button != null) {
                        missingId = 2131362845
                        val firstText = view.findViewById<TextView>(2131362845)
                        if (firstText != null) {
                            missingId = 2131362847
                            val secondText = view.findViewById<TextView>(2131362847)
                            if (secondText != null) {
                                missingId = 2131362854
                                val thirdText = view.findViewById<TextView>(2131362854)
                                if (thirdText != null) {
                                    missingId = 2131362871
                                    val progressIndicator =
                                        view.findViewById<OrderProgressIndicator>(2131362871)
                                    if (progressIndicator != null) {
                                        missingId = 2131362996
                                        val image = view.findViewById<ImageView>(2131362996)
                                        if (image != null) {
                                            missingId = 2131363182
                                            val shimmerLayout =
                                                view.findViewById<ShimmerFrameLayout>(2131363182)
                                            if (shimmerLayout != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                val root = view as ConstraintLayout
                                                val binding = LoadingOrderTileBinding(
                                                    root,
                                                    layout,
                                                    button,
                                                    firstText,
                                                    secondText,
                                                    thirdText,
                                                    progressIndicator,
                                                    image,
                                                    shimmerLayout
                                                )
                                                return OrderTileViewHolder.BasicTileViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds that view's id,
                // which is turned into a resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            ACTUAL_ITEM -> {
                // attachToParent is false because RecyclerView adds the row itself.
                val binding = DataBindingUtil.inflate<OrderHistoryItemBinding>(
                    inflater,
                    R.layout.layout_order_status_tile,
                    parent,
                    false
                )
                OrderTileViewHolder.ActionTileViewHolder(
                    binding,
                    onOrderClick,
                    onOrderAction,
                    onConfirm
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * LOADING_ITEM is 0 and ACTUAL_ITEM is 1. getItemViewType and onCreateViewHolder must both use
     * these same values.
     */
    companion object {
        private const val ACTUAL_ITEM = 1
        private const val LOADING_ITEM = 0
    }
}
