package com.fenlatia.android.ui

import android.webkit.CookieManager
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
}
