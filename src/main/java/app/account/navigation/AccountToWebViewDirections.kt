/*
 * Holds the arguments for the account-to-web-view action and packs them into a Bundle. The keys
 * match the property names, so the receiving screen reads "url", "requiresSessionBridge",
 * "headerText" and "dismissUrl".
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

/**
 * Navigation action from the account screen to the web view.
 */
data class AccountToWebViewDirections(
    val url: String,
    val requiresSessionBridge: Boolean,
    val headerText: String?,
    val dismissUrl: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.accountFragmentToWebView

    /**
     * Each call builds a new Bundle. A null headerText or dismissUrl is stored under its key as a
     * null string.
     */
    override fun getArguments(): Bundle = Bundle().apply {
            putString("url", url)
            putBoolean("requiresSessionBridge", requiresSessionBridge)
            putString("headerText", headerText)
            putString("dismissUrl", dismissUrl)
        }

    override fun toString(): String =
        "AccountFragmentToWebView(url=$url, requiresSessionBridge=$requiresSessionBridge, headerText=$headerText, dismissUrl=$dismissUrl)"
}
