/*
 * Applies newly observed order details to the fragment: turns off the adapter's loading state and
 * refreshes the adapter, stores the model, which may be null, then redraws the fragment's UI.
 */
package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.OrderDetailsModel
import com.fenlatia.android.ui.navigation.account.OrderDetailsFragment

class OrderDetailsObserver(
    private val fragment: OrderDetailsFragment
) : Observer<OrderDetailsModel?> {
    override fun onChanged(model: OrderDetailsModel?) {
        fragment.adapter.loading = false
        fragment.adapter.notifyDataSetChanged()
        fragment.orderDetails = model
        fragment.updateUi()
    }
}
