/*
 * Holds the web view screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires a non-null url and otherwise throws IllegalArgumentException. When their keys are
 * absent, requiresSessionBridge defaults to false and headerText and dismissUrl to null.
 */
package app.cart.rewards.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val requiresSessionBridge: Boolean,
    val headerText: String?,
    val dismissUrl: String?
) : NavArgs {
    /**
     * The printed name is FenlatiaWebViewFragmentArgs, not this class's name.
     */
    override fun toString(): String =
        "FenlatiaWebViewFragmentArgs(url=$url, requiresSessionBridge=$requiresSessionBridge, " +
            "headerText=$headerText, dismissUrl=$dismissUrl)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The loader is set before any read, so stored values resolve with this class's
            // loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A url key that exists but holds null is rejected, just like a missing key.
                if (__url == null) {
                    throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"url\" is missing and does not have an android:defaultValue"
                )
            }

            var __requiresSessionBridge : Boolean = false
            if (bundle.containsKey("requiresSessionBridge")) {
                __requiresSessionBridge = bundle.getBoolean("requiresSessionBridge")
            }

            var __headerText : String? = null
            if (bundle.containsKey("headerText")) {
                // A present key that holds null still gives null.
                __headerText = bundle.getString("headerText")
            }

            var __dismissUrl : String? = null
            if (bundle.containsKey("dismissUrl")) {
                __dismissUrl = bundle.getString("dismissUrl")
            }

            return WebViewFragmentArgs(
                url = __url,
                requiresSessionBridge = __requiresSessionBridge,
                headerText = __headerText,
                dismissUrl = __dismissUrl
            )
        }
    }
}
