/*
 * Writes session-bridge cookies into the web view and then loads the fragment's page. When the
 * observed value is a non-null SessionBridge, onChanged reads cookie strings from the fragment's
 * view model and parses each one with parseCookie. It then sets each parsed name and value on
 * CookieManager for the fragment's URL and finally calls loadUrl. A null value does nothing, so in
 * that case this observer never loads the page.
 */
package app.cart.rewards.ui

import android.webkit.CookieManager
import androidx.lifecycle.Observer
import app.customer.ConfigSource
import com.fenlatia.android.api.models.SessionBridge
import com.fenlatia.android.ui.cart.FenlatiaWebViewFragment
import okhttp3.Cookie
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SessionCookieObserver(private val fragment: FenlatiaWebViewFragment) :
    Observer<Any> {
    override fun onChanged(o: Any?) {
        // A non-null value of any other type makes this cast throw ClassCastException.
        val sessionBridge = o as SessionBridge?
        sessionBridge?.let {
            val cookies = ArrayList<Cookie>()
            // The cookie strings come from the view model's current value, not from the observed
            // argument.
            fragment.sbViewModel.sessionBridge.value?.let { bridge ->
                for (stringObject in bridge.sessionBridgeCookies) {
                    // Strings that fail to parse are left out, and the rest still get set.
                    parseCookie(stringObject)?.let { cookie -> cookies.add(cookie) }
                }
            }

            val cookieManager = CookieManager.getInstance()

            // Cookies, including third-party ones for this web view, are accepted before any
            // cookie is written.
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(fragment.binding.webView.webView, true)

            for (cookie in cookies) {
                // Only the name and value are handed to CookieManager, so the parsed path, expiry
                // and domain are not.
                val cookieUrl = "${cookie.name()}=${cookie.value()}"
                cookieManager.setCookie(
                    fragment.args.url,
                    cookieUrl,
                    fragment.cookieCallback
                )
                // Only the cookie's name is logged.
                Logger.logInfo("CookieUrl: ${cookie.name()} ")
            }

            // Runs after setCookie has been issued for every cookie.
            fragment.binding.webView.loadUrl(fragment.args.url)
        }
    }

    // Parses a Set-Cookie style string; returns null when it has no name/value pair or is malformed
    private fun parseCookie(stringObject: String): Cookie? {
        // Any exception, such as an unparseable expires date or a non-numeric max-age, drops the
        // whole cookie.
        return try {
            val attributes = stringObject.split(";")
            // Kept when neither expires nor max-age appears.
            var expiresAt = 1800L
            // The config's path is used unless a path attribute overrides it.
            var path = ConfigSource.instance.fetchConfig().checkoutWebPath
            var name: String? = null
            var value: String? = null
            for (attribute in attributes) {
                // Limit 2 keeps "=" inside values, so "token=a=b" gives key "token" and content
                // "a=b". A bare flag like "Secure" yields the same string as both key and content.
                val pair = attribute.split("=", limit = 2)
                val key = pair.firstOrNull()
                val content = pair.lastOrNull()
                // Expires dates are read as UTC with English day and month names, e.g. "Wed, 01-Jan-2031
                // 00:00:00 GMT".
                val format = SimpleDateFormat("E, dd-MMM-yyyy HH:mm:ss z", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Pairs with an empty side, such as "id=", are skipped.
                if (!key.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    if (key.trim().equals("expires", ignoreCase = true)) {
                        val result: Date = format.parse(content.replace(";", ""))
                        expiresAt = result.time
                    } else if (key.trim().equals("max-age", ignoreCase = true)) {
                        // The max-age number is stored in expiresAt as it is.
                        expiresAt = content.replace(";", "").toLong()
                    } else if (key.trim().equals("path", ignoreCase = true)) {
                        path = content
                    } else if (!key.trim().equals("secure", ignoreCase = true) &&
                        !key.trim().equals("domain", ignoreCase = true) &&
                        !key.trim().equals("httponly", ignoreCase = true) &&
                        !key.trim().equals("samesite", ignoreCase = true) &&
                        !key.trim().equals("version", ignoreCase = true) &&
                        !key.trim().equals("comment", ignoreCase = true)
                    ) {
                        // Any other attribute is the cookie's own name and value
                        value = content
                        // If several such pairs appear, the last one wins.
                        name = key
                    }
                }
            }
            // Without both a name and a value, no cookie is built.
            if (name != null && value != null) {
                // The domain is fixed here, and any Domain attribute is ignored.
                Cookie.Builder()
                    .domain("shop.example")
                    .path(path)
                    .name(name)
                    .value(value)
                    .expiresAt(expiresAt)
                    .build()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
