/*
 * On a tap in the cart, opens a web view at the configured Plcc URL with a configured header; when
 * a customer is loaded, it first reports a Plcc analytics state.
 */
package app.cart.listeners

import android.view.View
import androidx.navigation.NavDirections
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import app.util.navigateTo
import com.fenlatia.android.analytics.adobe.State
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.navigation.cart.CartFragment

class PlccClickListener(val fragment: CartFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    openPlcc(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun openPlcc(fragment: CartFragment) {
      // The URL and the header come from two separate fetchConfig calls on the same config source.
      val plccWebUrl = ConfigSource.instance.fetchConfig().plccWebUrl;
      val header = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_FenlatiaCreditCard_webViewHeader);
      val dir: NavDirections = CartToWebViewDirections(plccWebUrl, true, header, null);
      // Tracking only for a loaded customer
      if(fragment.customerViewModel.customerLiveData.value != null) {
        // The context data names the cart as the source page and passes the event string on as it
        // stands.
        AnalyticsTracker.trackState(State.PLCC,
            ContextData(mapOf("linkInfo.name" to "PLCC",
            "linkInfo.tap" to "1", "linkInfo.screen_name" to
            ContextData.FromPage.Cart.name, "linkInfo.cta" to "PLCC",
            "&&events" to "event7,event8")));
      }
      // Navigation runs whether or not the tracking ran.
      fragment.navigateTo(dir);
    }
  }
}
