/*
 * Shows an order tile list as the single row of a RecyclerView and hides its container when there
 * are no orders. Callers set the orders model, sessions and two callbacks as plain fields, then
 * rebind. onBindViewHolder copies them into the list view and forwards its swipe and action
 * events. A fade-in is attached on the first bind that has orders, and isAnimated, flipped through
 * onLoadingChanged, keeps later binds from attaching it again.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrdersTileListBinding
import app.util.setVisible
import com.fenlatia.android.R
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.ui.adapters.orders.OrderActions

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class OrdersHolder(val binding: OrdersTileListBinding) :
        RecyclerView.ViewHolder(binding.root)

    var ordersModel: OrdersModel? = null

    var elvetroSessions: List<ElvetroSession> = mutableListOf()

    var onOrderTileSwiped: ((Int, Int) -> Unit)? = null
    var onOrderActionSelected: ((OrderActions, OrderHistoryItemView) -> Unit)? = null

    var isAnimated = false
    /**
     * Records whether the fade-in has run; the bind passes true, so isAnimated stays true until
     * something sets it back to false. Replacing this lambda with one that does not set isAnimated
     * makes every bind with orders reattach the fade-in.
     */
    var onLoadingChanged = { loading: Boolean -> isAnimated = loading }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ordersModel = ordersModel
        val elvetroSessions = elvetroSessions
        val onOrderActionSelected = onOrderActionSelected
        val onOrderTileSwiped = onOrderTileSwiped
        // Pairs the current isAnimated value with the callback, so the check below sees the flag
        // as it was when this bind started.
        val onLoadingChanged = Pair(isAnimated, onLoadingChanged)

        // An empty ordersItemList becomes null, so a null model, a null list and an empty list all
        // take the hidden branch.
        val ordersList = ordersModel?.ordersItemList?.takeUnless { it.isEmpty() }
        val binding = (holder as OrdersHolder).binding

        when {
            ordersList != null -> {
                binding.listContainer.setVisible(true)
                binding.ordersList.apply {
                    this.ordersList = ordersList
                    this.elvetroSessions = elvetroSessions
                    // Loading is forced off whenever orders are shown; no path here turns it on.
                    this.loading = false
                    setOnOrderActionSelectedListener { actions, order ->
                        onOrderActionSelected?.invoke(actions, order)
                    }
                    setOnOrderTileSwipedListener { position, actionId ->
                        onOrderTileSwiped?.invoke(position, actionId)
                    }
                    // The tiles are animated only on the first bind
                    onLoadingChanged.also { (isAnimated, onLoadingChangedListener) ->
                        if (!isAnimated) {
                            val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in)
                            this.animation = animation
                            onLoadingChangedListener.invoke(true)
                        }
                    }

                }
            }
            else -> {
                // Only the container is hidden; the list view keeps the orders and listeners it
                // was given before.
                binding.listContainer.setVisible(false)
            }
        }
        binding.executePendingBindings()
    }

    override fun getItemId(position: Int) = ordersModel?.hashCode()?.toLong() ?: 0

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return TYPE_ORDERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: OrdersTileListBinding
        when (viewType) {
            TYPE_ORDERS -> {
                v = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558767, parent, false)
                return OrdersHolder(v)
            }

        }

        // Only reached for a view type other than TYPE_ORDERS, which getItemViewType never
        // returns.
        throw IllegalArgumentException("Unknown Item view type")
    }

    companion object {
        const val TYPE_ORDERS = 0
    }
}
