/*
 * Carries a URL, a session-bridge flag, a header text and a dismiss URL to the web view
 * destination, as a bundle keyed by the property names. Equality compares all four values, and the
 * hash folds them in the same order with a multiplier of 31.
 */
package app.cart.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class CartToWebViewDirections(
    public val url: String?,
    public val requiresSessionBridge: Boolean,
    public val headerText: String?,
    public val dismissUrl: String?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_fenlatiaWebViewFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // Any of the three strings may be null; each is still written, as a null entry under
            // its key.
            result.putString("url", this.url)
            result.putBoolean("requiresSessionBridge", this.requiresSessionBridge)
            result.putString("headerText", this.headerText)
            result.putString("dismissUrl", this.dismissUrl)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartToWebViewDirections) return false
        return url == other.url &&
            requiresSessionBridge == other.requiresSessionBridge &&
            headerText == other.headerText &&
            dismissUrl == other.dismissUrl
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // Example: a null url with requiresSessionBridge true gives 31*0 + 1 = 1 before the two
        // strings are folded in.
        result = 31 * result + (if (requiresSessionBridge) 1 else 0)
        result = 31 * result + (headerText?.hashCode() ?: 0)
        result = 31 * result + (dismissUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionCartFragmentToFenlatiaWebViewFragment(url=$url, requiresSessionBridge=$requiresSessionBridge, " +
            "headerText=$headerText, dismissUrl=$dismissUrl)"
}
