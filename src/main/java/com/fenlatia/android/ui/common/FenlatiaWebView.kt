/*
 * Wraps a WebView, a logo and a progress bar in a ConstraintLayout; the init block inflates the
 * layout and builds the binding that every other member reads. loadUrl installs the private
 * WebViewClient, enables JavaScript and DOM storage, and loads the url with the headers map, so it
 * has to be called before any client callback can fire. While a page loads, the client hides the
 * WebView and shows the logo and progress bar, then swaps them back when the page finishes.
 * Resource loads and load errors reach the host through the onLoadResource and onReceivedError
 * callbacks.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WebViewBinding as FenlatiaWebViewBinding
import com.fenlatia.android.BuildConfig
import com.fenlatia.android.R
import java.util.Collections

class FenlatiaWebView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    
    var onLoadResource: ((String) -> Unit)? = null
    var onReceivedError: (() -> Unit)? = null
    /**
     * Only its null check matters: while it is non-null, shouldOverrideUrlLoading blocks every
     * navigation the WebView would otherwise follow.
     */
    var dismissUrl: String? = null

    var logo: ImageView? = null
         get() = binding.iconImage
         set(value) {
             field = value
         }

    var progress: ProgressBar? = null
        get() = binding.progressBar
        set(value) {
            field = value
        }

    var webView: WebView? = null
        get() = binding.webView
        set(value) {
            field = value
        }

    /**
     * Sent as extra request headers on each loadUrl call, so reassigning it only affects later
     * loads.
     */
    var headers: Map<String, String> = Collections.singletonMap("x-client", "ninja")

    val binding: FenlatiaWebViewBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, inflate returns the layout's own root rather than this view.
        // That root is needed as the binding's ConstraintLayout, so it is added by hand
        // afterwards.
        val rootView = layoutInflater.inflate(R.layout.view_webview, this, false)
        addView(rootView)

        // every child view is required; the first missing one is reported by its resource name
        val boundWebView = rootView.findViewById<WebView>(R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.webView))
        val logoView = rootView.findViewById<ImageView>(R.id.logoWebView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.logoWebView))
        val progressView = rootView.findViewById<ProgressBar>(R.id.progressWebView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.progressWebView))

        // The cast throws if the root of view_webview is not a ConstraintLayout.
        binding = FenlatiaWebViewBinding(rootView as ConstraintLayout, boundWebView, logoView, progressView)
    }

    /**
     * Initialised after the init block, but only read from loadUrl, which runs after construction.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onLoadResource(view: WebView, url: String) {
            onLoadResource?.invoke(url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // INVISIBLE keeps the WebView's layout space, so the page area does not collapse while
            // the logo and spinner show.
            view.visibility = INVISIBLE
            binding.iconImage.visibility = VISIBLE
            binding.progressBar.visibility = VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {

            binding.apply {
                iconImage.visibility = GONE
                progressBar.visibility = GONE
                view.visibility = VISIBLE
            }

            super.onPageFinished(view, url)

            // only whether cookies exist is logged, never their values
            val cookies = CookieManager.getInstance().getCookie(url)

            val message = "Cookies Found: ${!cookies.isNullOrEmpty()}"
            timber.log.Timber.d(message)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // certificate errors are only accepted in the acceptance and development flavors
            with(BuildConfig.FLAVOR) {
                if (equals("acceptance", ignoreCase = true) || equals("development", ignoreCase = true)) {
                    handler?.proceed()
                } else {
                    handler?.cancel()
                }
            }
        }

        // This overload passes only a code and text, and the host callback receives no details at
        // all.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            onReceivedError?.invoke()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true tells the WebView the host handled the navigation, so the WebView
            // itself loads nothing.
            return dismissUrl != null
        }
    }
    
    fun loadUrl(url: String) {
        // The client and settings are applied again on every call; before the first call the
        // WebView has no client, and page events do not update the logo or progress bar.
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }

        // The headers go only with this top-level request, not with the resources the page loads.
        binding.webView.loadUrl(url, headers)
    }
}
