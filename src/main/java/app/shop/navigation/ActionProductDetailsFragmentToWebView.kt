/*
 * Navigation action from the product details screen to the web view, packing its four properties
 * into a Bundle under their own names; null strings become null entries rather than being left
 * out.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

data class ActionProductDetailsFragmentToWebView(
  val url: String?,
  val requiresSessionBridge: Boolean,
  val headerText: String?,
  val dismissUrl: String?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_product_details_to_web_view

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("requiresSessionBridge", this.requiresSessionBridge)
    result.putString("headerText", this.headerText)
    result.putString("dismissUrl", this.dismissUrl)
    return result
  }
}
