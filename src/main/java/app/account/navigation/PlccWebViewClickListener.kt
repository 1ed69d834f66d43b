/*
 * On each click, reads the PLCC web URL and header text from config and opens the web view with
 * session bridging requested and no dismiss URL.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController
import app.customer.ConfigSource
import com.fenlatia.android.config.DynamicTextKey

// Opens the PLCC page in the account web view.
object PlccWebViewClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val url = ConfigSource.instance.fetchConfig().plccWebUrl
        val header = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_FenlatiaCreditCard_webViewHeader)
        val directions = AccountToWebViewDirections(url, true, header, null)
        view.findNavController().navigate(directions)
    }
}
