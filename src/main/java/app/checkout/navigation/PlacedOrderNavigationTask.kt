/*
 * Finishes a placed order attempt on the checkout screen. Loading, the payment flag and the
 * continue button's loading state are cleared first. A status other than "new" then shows a
 * retryable checkout error popup and ends the task. Otherwise the task calls selectTab on the main
 * activity and navigates to the post order screen 50 ms later.
 */
package app.checkout.navigation

import android.os.Handler
import app.popup.NotifyConfig
import app.util.dismissLoading
import app.util.navigateTo
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment.CheckoutPlacedOrderCallback

class PlacedOrderNavigationTask(
    private val placedOrderCallback: CheckoutPlacedOrderCallback,
    private val response: PlacedOrderResponse
) : Runnable {
    override fun run() {
        val checkoutFragment =
            placedOrderCallback.checkoutFragment

        // Hide loading state
        checkoutFragment.dismissLoading()

        // Reset payment status
        checkoutFragment.paymentInProgress = false
        checkoutFragment.binding.continueButton.setLoading(false)
        // Show error popup
        if (response.confirmationStatus != "new") {
            // Uses the checkout error message, where the Afterpay task uses the cart error
            // message.
            checkoutFragment.showPopup(
                NotifyConfig(
                    type = NotifyType.ALERT_ERROR,
                    message = checkoutFragment.checkoutErrorMessage,
                    allowRetry = true
                )
            )
            return
        }
        // Directions from this id carry isOrderPaypal true and isOrderAfterpay false, the opposite
        // of the Afterpay task.
        val orderId = response.orderId

        // Navigate to the post order screen
        val action = PostOrderDirections(orderId,true,false)

        val mainActivity = checkoutFragment.activity as? MainActivity
        mainActivity?.selectTab()

        // Navigate after a short delay
        Handler().postDelayed({
            checkoutFragment.navigateTo(action)
        }, 50)
    }
}
