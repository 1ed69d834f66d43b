/*
 * Handles a tap on an order history row by logging the order id and navigating from the orders
 * list to the details screen for that order.
 */
package app.account.menu

import android.view.View
import androidx.navigation.findNavController
import app.account.navigation.MyOrdersToOrderDetailsDirections
import com.fenlatia.android.models.OrderHistoryItemView
import timber.log.Timber

class OrderClickListener internal constructor(private val item: OrderHistoryItemView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Timber.d("order selected: ${item.orderId}")
        val action = MyOrdersToOrderDetailsDirections(item.orderId)
        view.findNavController().navigate(action)
    }
}
