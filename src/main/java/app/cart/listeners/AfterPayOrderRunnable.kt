/*
 * Finishes an AfterPay order on the cart screen: it clears the loading state, then either shows an
 * error popup or updates the cart count and moves to the post-order screen.
 */
package app.cart.listeners

import android.os.Handler
import androidx.navigation.NavDirections
import app.popup.NotifyConfig
import app.util.dismissProgress
import app.util.navigateTo
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.ui.navigation.cart.AfterPayOrderCallback

class AfterPayOrderRunnable(val callback: AfterPayOrderCallback,
    val data: AfterPayOrderResponse) : Runnable {
  override fun run() {
    // These flags are reset before the status check, so both the error path and the success path
    // stop the loading.
    this.callback.fragment.binding.orderSummary.afterPayButtonIsLoading = false;
    this.callback.fragment.dismissProgress();
    this.callback.fragment.isPaymentInProgress = false;
    if(this.data.confirmationStatus != "new") {
      val fragment: CartFragment = this.callback.fragment;
      fragment.showPopup(NotifyConfig(NotifyType.ALERT_ERROR,
          message = fragment.cartErrorMessage, dismissible = true));
      return;
    }
    // Only the status "new" gets here, and a null order id throws.
    val orderId: String = this.data.orderId!!;
    val dir: NavDirections = CartToPostOrderDirections(orderId, false, true);
    val mainActivity: MainActivity? = this.callback.fragment.activity as? MainActivity;
    if(mainActivity != null) {
      mainActivity.updateCartCount();
    }
    // Navigation is posted 50 ms later on the current thread's Looper, not done at once.
    Handler().postDelayed({
      navigate(this.callback.fragment, dir);
    }, 50L);
  }

  private companion object {
    @JvmStatic
    fun navigate(fragment: CartFragment, dir: NavDirections) {
      fragment.navigateTo(dir);
    }
  }
}
