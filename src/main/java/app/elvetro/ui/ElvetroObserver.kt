/*
 * Applies a one-shot notification result to an order. Success or failure is written to the orders
 * view model, and then the shared value is reset to NA.
 */
package app.elvetro.ui

import androidx.lifecycle.Observer
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.UserModel
import com.fenlatia.android.ui.MainActivity

class ElvetroObserver(
    private val activity: MainActivity,
    private val model: OrderHistoryItemView,
    userModel: UserModel
) : Observer<ElvetroNotified> {

    override fun onChanged(it: ElvetroNotified?) {
        // A null value also passes this check, matches nothing in the when, and is still reset to
        // NA.
        if (ElvetroNotified.NA != it) {
            when (it) {
                ElvetroNotified.SUCCESSFUL -> activity.ordersViewModel.setElvetroNotified(model, true)
                ElvetroNotified.FAILED -> activity.ordersViewModel.setElvetroNotified(model, false)
                else -> {
                    // do nothing
                }
            }
            activity.viewModel.elvetroNotified.value = ElvetroNotified.NA
        }
    }
}
