/*
 * Reacts to cart updates for the main activity: a pending cart action is replayed once, and
 * otherwise cart state is refreshed unless refreshes are suppressed.
 */
package app.elvetro.ui

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.MainActivity

class CartObserver(
    private val activity: MainActivity
) : Observer<CartResponse> {

    override fun onChanged(response: CartResponse?) {
        if (activity.suppressCartRefresh || activity.hasPendingCartAction) {
            if (activity.hasPendingCartAction) {
                // Cleared before replaying, so the next update doesn't run the action again.
                activity.hasPendingCartAction = false
                activity.performCartAction(activity.pendingCartActionTarget, activity.pendingCartActionData, retryFlag = false)
            }
        } else {
            activity.refreshCartState()
        }
    }
}
