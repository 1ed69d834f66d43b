package com.fenlatia.android.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.ui.cart.FenlatiaWebViewFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** J28: the account's credit-card row opens the web view, which loads its page with the session bridge's cookies. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest : AppTest() {

    private lateinit var customer: CustomerResponse

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
    }

    @Test
    fun creditCardApplicationLoadsItsPageWithTheSessionCookies() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "Apply for the Fenlatia Credit Card" in texts(main.window.decorView) }
        click(main, "Apply for the Fenlatia Credit Card")

        await { current(main) is FenlatiaWebViewFragment }
        val screen = current(main) as FenlatiaWebViewFragment
        val page = "http://127.0.0.1:8765/plcc/apply"
        // The page is loaded once the stand-in's session bridge has put its cookies in place.
        await { shadowOf(screen.binding.webView.webView).lastLoadedUrl == page }
        val cookies = CookieManager.getInstance().getCookie(page).orEmpty()
        assertTrue(cookies, "dwcustomer_fenlatia=${customer.id}" in cookies)
        assertTrue(cookies, "dwsid=" in cookies)
        assertTrue("Fenlatia Credit Card" in texts(main.window.decorView))
    }

    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun click(main: MainActivity, text: String) {
        var view: View? = find(main.window.decorView, text) ?: error("no \"$text\" in ${texts(main.window.decorView)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idleMain()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
