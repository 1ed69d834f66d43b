/*
 * Navigates from my orders to a web view with a required URL, a session-bridge flag and optional
 * header text and dismiss URL. Equality, hash and toString all use the four values in the same
 * order.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class MyOrdersToWebViewDirections(
  public val url: String,
  public val requiresSessionBridge: Boolean,
  public val headerText: String?,
  public val dismissUrl: String?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_myOrdersFragment_to_webView

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      // The flag is always written, so the receiver gets an explicit true or false rather than an
      // absent key.
      result.putBoolean("requiresSessionBridge", this.requiresSessionBridge)
      result.putString("headerText", this.headerText)
      result.putString("dismissUrl", this.dismissUrl)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyOrdersToWebViewDirections) return false
    if (this.url != other.url) return false
    if (this.requiresSessionBridge != other.requiresSessionBridge) return false
    if (this.headerText != other.headerText) return false
    if (this.dismissUrl != other.dismissUrl) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // url is non-null and is hashed directly; the nullable strings below each add 0 when they are
    // null.
    result = 31 * result + url.hashCode()
    // The flag adds 1 or 0 and is then multiplied by 31 twice more, so changing only the flag
    // moves the final hash by 961.
    result = 31 * result + (if (requiresSessionBridge) 1 else 0)
    result = 31 * result + (headerText?.hashCode() ?: 0)
    result = 31 * result + (dismissUrl?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionMyOrdersFragmentToWebView(url=$url, requiresSessionBridge=$requiresSessionBridge, headerText=$headerText, dismissUrl=$dismissUrl)"
}
