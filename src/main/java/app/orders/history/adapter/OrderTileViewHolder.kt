/*
 * Defines the two holder kinds OrderHistoryAdapter can create, as a sealed class so that a when
 * over a holder covers both. The action holder carries the callbacks the tile's click listeners
 * invoke. Null callbacks make those taps do nothing, because the listeners call them with a safe
 * call.
 */
package app.orders.history.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.LoadingOrderTileBinding
import app.ui.binding.OrderHistoryItemBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.adapters.orders.OrderActions

/**
 * The holders of OrderHistoryAdapter: a loading tile, and an order tile with the adapter's
 * callbacks and the tile texts read from config when the holder is built.
 */
sealed class OrderTileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds only the loading tile's binding and has no callbacks or texts.
     */
    class BasicTileViewHolder(val binding: LoadingOrderTileBinding) :
        OrderTileViewHolder(binding.root)

    class ActionTileViewHolder(
        val binding: OrderHistoryItemBinding,
        val onOrderClick: ((OrderHistoryItemView) -> Unit)?,
        val onOrderAction: ((OrderActions, OrderHistoryItemView) -> Unit)?,
        val onConfirm: ((orderId: String, storeId: String) -> Unit)?
    ) : OrderTileViewHolder(binding.root) {
        /**
         * Each text is read from the config once, when the holder is constructed, so a config
         * change reaches only holders created later. Each holder makes nine fetchConfig calls.
         */
        val viewMoreButtonText = text(DynamicTextKey.Screen_OrderTiles_viewMoreButton)
        val locationLabelText = text(DynamicTextKey.Screen_OrderTiles_locationLabel)
        val hereNowButtonText = text(DynamicTextKey.Screen_OrderTiles_hereNowButton)
        val stayInVehicleButtonText = text(DynamicTextKey.Screen_OrderTiles_stayInVehicleButton)
        val onTheWayButtonText = text(DynamicTextKey.Screen_OrderTiles_onTheWayButton)
        val detailsButtonText = text(DynamicTextKey.Screen_OrderTiles_detailsButton)
        val deliveryDateTimeText = text(DynamicTextKey.Screen_OrderTiles_deliveryDateTime)
        val expectedDeliveryGenericText = text(DynamicTextKey.Screen_OrderTiles_expectedDeliveryGeneric)
        val estimatedDeliveryDateText = text(DynamicTextKey.Screen_OrderTiles_estimatedDeliveryDate)

        /**
         * Looks up one dynamic text in the current config.
         */
        private fun text(key: DynamicTextKey): String =
            ConfigSource.instance.fetchConfig().getText(key)
    }
}
