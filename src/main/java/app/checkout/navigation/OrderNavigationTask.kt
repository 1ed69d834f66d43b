/*
 * Moves from checkout to the post order screen for a given order id, with both payment flags
 * false.
 */
package app.checkout.navigation

import android.os.Handler
import android.os.Looper
import app.util.dismissLoading
import app.util.navigateTo
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class OrderNavigationTask(
    private val checkoutFragment: CheckoutFragment,
    private val orderId: String
) : Runnable {
    override fun run() {
        val action = PostOrderDirections(orderId,false,false)

        val mainActivity = checkoutFragment.activity as? MainActivity
        mainActivity?.selectTab()

        // Navigate after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Loading is dismissed and the payment flag is cleared only inside the 50 ms delayed
            // block on the main looper, after selectTab.
            checkoutFragment.dismissLoading()
            checkoutFragment.paymentInProgress = false
            checkoutFragment.navigateTo(action)
        }, 50)
    }
}
