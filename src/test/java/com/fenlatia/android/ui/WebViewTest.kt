/*
 * Drives MainActivity to the account tab's credit-card row, waits until FenlatiaWebViewFragment
 * has loaded the apply page, then reads the cookies CookieManager holds for that URL. The @Before
 * signs the seeded customer in and waits until the request handler reports that id, so each
 * activity built here starts signed in. The bridge helper posts a SessionBridge to the fragment's
 * view model only after the page has loaded, then idles the main looper so the posted value is
 * delivered before the cookies are read.
 */
package com.fenlatia.android.ui

import android.webkit.CookieManager
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.SessionBridge
import com.fenlatia.android.ui.cart.FenlatiaWebViewFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.util.Locale

/** The account's credit-card row opens the web view, which loads its page with the session bridge's cookies. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest : AppTest() {

    private lateinit var customer: CustomerResponse

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        // Login returning is not enough; the wait lets the activity built in each test see the
        // customer's id.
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
        // The cookie string is the failure message, so a failed check prints every cookie held.
        assertTrue(cookies, "dwcustomer_fenlatia=${customer.id}" in cookies)
        assertTrue(cookies, "dwsid=" in cookies)
        assertTrue("Fenlatia Credit Card" in texts(main.window.decorView))
    }

    /** Opens the credit-card web view, then bridges [cookie] as the session bridge job does; the cookies CookieManager then holds for the page. */
    private fun bridge(cookie: String): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        click(main, "Apply for the Fenlatia Credit Card")
        await { current(main) is FenlatiaWebViewFragment }
        val screen = current(main) as FenlatiaWebViewFragment
        val page = "http://127.0.0.1:8765/plcc/apply"
        await { shadowOf(screen.binding.webView.webView).lastLoadedUrl == page }
        // postValue hands the value to the main thread; idleMain delivers it before the cookies
        // are read.
        screen.sbViewModel.sessionBridge.postValue(SessionBridge(listOf(cookie)))
        idleMain()
        return CookieManager.getInstance().getCookie(page).orEmpty()
    }

    @Test
    fun aSessionCookieWithAnExpiryReachesTheWebViewUnderAGermanLocale() {
        val locale = Locale.getDefault()
        // The Expires day and month names are English, so this checks the cookie still arrives
        // when the default locale is German.
        Locale.setDefault(Locale.GERMANY)
        try {
            val cookies = bridge("dwsid=expiring2031; Expires=Wed, 01-Jan-2031 00:00:00 GMT; Path=/")
            assertTrue(cookies, "dwsid=expiring2031" in cookies)
        } finally {
            // Restored in finally so later tests in the same JVM keep the original default locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aSessionCookieWithADomainAttributeKeepsItsName() {
        val cookies = bridge("dwsid=scoped42; Domain=shop.example; Path=/")
        assertTrue(cookies, "dwsid=scoped42" in cookies)
    }
}
