/*
 * On click, builds web-view directions to the configured PLCC apply URL with session bridging
 * turned on and no dismiss URL. It may record an analytics state, then navigates.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import com.fenlatia.android.analytics.adobe.State
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.navigation.account.AccountFragment

// Opens the PLCC application page in the web view and tracks the PLCC state
// when a customer is present.
class PlccApplyClickListener(
    private val fragment: AccountFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = ConfigSource.instance.fetchConfig().plccWebApplyUrl
        val header = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_FenlatiaCreditCard_webViewHeader)
        val directions = AccountToWebViewDirections(url, true, header, null)

        // The customer counts as present only if the UI state LiveData holds a value whose
        // customer is non-null. No value means no tracking.
        val authed = fragment.viewModel.uiStateLiveData.value?.customer != null
        if (authed) {
            // The context data gives the cart page as the screen name and sends both listed events
            // in a single state call.
            AnalyticsTracker.trackState(
                State.PLCC,
                ContextData(
                    mapOf(
                        "linkInfo.name" to "PLCC",
                        "linkInfo.tap" to "1",
                        "linkInfo.screen_name" to ContextData.FromPage.Cart.name,
                        "linkInfo.cta" to "PLCC",
                        "&&events" to "event7,event8",
                    )
                )
            )
        }

        // This navigation runs whether or not the tracking branch ran.
        view.findNavController().navigate(directions)
    }
}
