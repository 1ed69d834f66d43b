/*
 * Finishes an Afterpay order attempt on the checkout screen by clearing the button and screen
 * loading states and the payment-in-progress flag. It then either shows a retryable cart error
 * popup or moves to the post order screen. Navigation is posted 50 ms after selectTab is called on
 * the main activity.
 */
package app.checkout.navigation

import android.os.Handler
import app.popup.NotifyConfig
import app.util.dismissLoading
import app.util.navigateTo
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment.CheckoutAfterPayCallback

class AfterpayOrderNavigationTask(
    private val afterPayCallback: CheckoutAfterPayCallback,
    private val response: AfterPayOrderResponse
) : Runnable {
    override fun run() {
        val checkoutFragment = afterPayCallback.checkoutFragment
        checkoutFragment.binding.continueButton.setLoading(false)
        // Hide loading state
        checkoutFragment.dismissLoading()

        // Reset payment status
        checkoutFragment.paymentInProgress = false

        // Show error popup
        if (response.confirmationStatus != "new") {
            // Any confirmation status other than "new" counts as a failure and returns here,
            // before any tab change or navigation.
            checkoutFragment.showPopup(
                NotifyConfig(
                    type = NotifyType.ALERT_ERROR,
                    message = checkoutFragment.cartErrorMessage,
                    allowRetry = true
                )
            )
            return
        }
        // Directions built from this id carry isOrderPaypal false and isOrderAfterpay true.
        val orderId = response.orderId
        // Navigate to the post order screen
        val action = PostOrderDirections(orderId,false,true)

        val mainActivity = checkoutFragment.activity as? MainActivity
        mainActivity?.selectTab()

        // Navigate after a short delay
        Handler().postDelayed({
            checkoutFragment.navigateTo(action)
        }, 50)
    }
}
