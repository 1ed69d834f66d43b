/*
 * Reacts to the order-details error flag: when it is true, shows a dismissible error popup with
 * the fragment's order error message and ends loading; when it is false, does nothing.
 */
package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.navigation.account.OrderDetailsFragment
import app.popup.NotifyConfig

class OrderDetailsErrorObserver(
    private val fragment: OrderDetailsFragment
) : Observer<Boolean> {
    override fun onChanged(isError: Boolean) {
        if (isError) {
            fragment.showPopup(NotifyConfig(
                type = NotifyType.ALERT_ERROR,
                message = fragment.orderErrorMessage,
                dismissible = true
            ))
            // Clearing the loading flag here ends the loading state even though no order details
            // arrived.
            fragment.ordersViewModel.isLoadingLiveData.value = false
        }
    }
}
