package com.fenlatia.android.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.components.ShareLinkCallback
import com.fenlatia.android.R
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.LoginFragment
import com.fenlatia.android.ui.authentication.WelcomeFragment
import com.fenlatia.android.ui.common.FavoritesShareButton
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment
import com.fenlatia.android.ui.navigation.home.HomeFragment
import com.fenlatia.android.ui.navigation.shop.CategoryDetailFragment
import com.fenlatia.android.ui.navigation.shop.CategoryMainFragment
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment
import com.google.gson.JsonObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppTest

/** A push's or Branch link goes (BranchActivity →) LaunchActivity → AuthenticationActivity → MainActivity and lands on the screen its path names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : AppTest() {

    /** The activities the test has started: leaving the app stops them, as Android does. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> start(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { started += it }

    /** The customer leaves the app, for the one a link is shared or opened in. */
    private fun leaveTheApp() {
        started.forEach { it.pause().stop() }
        started.clear()
    }

    /** The customer signed in earlier: the launch signs them in again with the email and password it keeps. */
    private fun signIn() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
    }

    /** Opens the push the way its notification does for the signed-in customer and follows the hand-offs to the main screen. */
    private fun openPush(url: String): MainActivity {
        signIn()
        return open(Intent().putExtra("sfmc_push_url", url).putExtra("sfmc_push_title", "Stores").putExtra("sfmc_push_subTitle", ""))
    }

    /** Opens a Branch link as Android does (a VIEW intent to BranchActivity) and returns what it hands LaunchActivity. */
    private fun openBranchLink(url: String): Intent {
        val branch = start(BranchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).get()
        var next: Intent? = null
        await { next = shadowOf(branch).nextStartedActivity; next != null }
        assertEquals(LaunchActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /** A link made at Branch's link server (the stand-in) with this canonical URL and channel, as a marketer makes one. */
    private fun branchLink(canonicalUrl: String): String =
        backend.branch.link(JsonObject().apply { addProperty("\$canonical_url", canonicalUrl); addProperty("~channel", "sms") })

    /** Opens LaunchActivity with a link's extras and follows the hand-offs to the main screen. */
    private fun open(link: Intent): MainActivity {
        val launch = start(LaunchActivity::class.java, link).get()
        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra(LoginFlow.IS_DEEPLINK.name, false))

        val auth = start(AuthenticationActivity::class.java, next).get()
        next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return start(MainActivity::class.java, next).get()
    }

    /** Signs in as on a fresh start (AuthenticationTest's way): email on the welcome screen, password on the sign-in screen, "No thanks" to the location step. */
    private fun signInThroughTheScreens(): MainActivity {
        val launch = start(LaunchActivity::class.java, null).get()
        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        val auth = start(AuthenticationActivity::class.java, next).get()
        val host = auth.supportFragmentManager.findFragmentById(R.id.hostAuthentication) as NavHostFragment
        fun screen(destination: Int): Fragment {
            await { host.navController.currentDestination!!.id == destination }
            return host.childFragmentManager.primaryNavigationFragment!!
        }
        fun tap(button: View) = button.findViewById<View>(R.id.fenlatia_primary_button).performClick()
        (screen(R.id.WelcomeFragment) as WelcomeFragment).binding.run { inputEmailEditText.setText(EMAIL); tap(primaryButton) }
        (screen(R.id.LoginFragment) as LoginFragment).binding.run { inputPasswordEditText.setText(PASSWORD); tap(signInButton) }
        screen(R.id.ShareLocationFragment)
        auth.findViewById<View>(R.id.shareLocationNoThanksButton).performClick()
        val again = start(AuthenticationActivity::class.java, shadowOf(auth).nextStartedActivity).get()
        return start(MainActivity::class.java, shadowOf(again).nextStartedActivity).get()
    }

    @Test
    fun pushLinkToFindAStoreOpensTheStoreLocator() {
        val main = openPush("https://www.shop.example/find-a-store")
        await { current(main) is StoreLocatorFragment }
        assertFalse(main.deepLinkStore.isDeepLink())
        // The push link's page view reaches the stand-in's PI batches.
        await { backend.sfmcBatches.flatMap { it.getAsJsonObject("payload").getAsJsonArray("events") }.any { it.asJsonObject.get("url").asString == "https://www.shop.example/find-a-store" } }
    }

    /** A push link to a product (its id in the `X_id` form, here the Dino Graphic Tee) opens that product. */
    @Test
    fun pushLinkToAProductOpensIt() {
        val main = openPush("https://www.shop.example/V_104")
        await { current(main) is ProductDetailFragment && "Dino Graphic Tee" in texts(main.window.decorView) }
    }

    /** A push link the stand-in redirects ("/sale" to "/deals") lands on the redirect's screen, the shop tab's deals. */
    @Test
    fun pushLinkThroughARedirectLandsOnTheRedirectedScreen() {
        val main = openPush("https://www.shop.example/sale")
        await { current(main) is CategoryMainFragment }
        assertFalse(main.deepLinkStore.isDeepLink())
        // The deals tab (the catalog's "deals" category, third), with its doorbuster carousel (the Dino Graphic Tee) and its clearance row (the Cargo Shorts at $9.00).
        val shop = current(main) as CategoryMainFragment
        await { shop.binding.pager.currentItem == 2 && shop.childFragmentManager.fragments.any { it is DealsTabFragment && it.isResumed } }
        await { "$9.00" in texts(main.window.decorView) }
        val deals = shop.childFragmentManager.fragments.filterIsInstance<DealsTabFragment>().single()
        assertEquals(listOf("Dino Graphic Tee"), deals.binding.doorbusterCarousel.carousel.products.map { it.name })
    }

    /**
     * A Branch link to a category goes BranchActivity → LaunchActivity (with its URL and channel) → MainActivity, on that
     * category's page; a second link, to a product (the Dino Graphic Tee), opened after it in the same process opens that product.
     */
    @Test
    fun branchLinksToACategoryThenAProductOpenEach() {
        signIn()
        val next = openBranchLink(branchLink("https://www.shop.example/girl"))
        assertEquals("sms", next.getStringExtra(BranchParams.CHANNEL.param))
        val first = open(next)
        await { current(first) is CategoryDetailFragment }
        assertFalse(first.deepLinkStore.isDeepLink())

        leaveTheApp()
        val main = open(openBranchLink(branchLink("https://www.shop.example/V_104")))
        await { current(main) is ProductDetailFragment && "Dino Graphic Tee" in texts(main.window.decorView) }
    }

    /** A link Branch doesn't know opens with no link data: BranchActivity hands LaunchActivity no link. */
    @Test
    fun unknownBranchLinkHandsOnNoLink() {
        val next = openBranchLink("https://fenlatia.app.link/unknown")
        assertFalse(next.hasExtra(BranchParams.URL.param))
    }

    /** A CMS asset link: the home tab's "Girl" tile opens that category as the stand-in renders it (a category page). */
    @Test
    fun cmsAssetLinkOpensItsCategory() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { "Shop by category" in texts(main.window.decorView) && "Girl" in texts(main.window.decorView) }
        click(main, "Girl")
        await { current(main) is CategoryDetailFragment }
    }

    /** Signed in through the screens, the favorites' share button makes a Branch link to the customer's shared list; opened, it shows that list. */
    @Test
    fun sharedFavoritesLinkOpensThatSharedList() {
        val mine = signInThroughTheScreens()
        // A tap before the list id has arrived makes no link and leaves the button usable.
        FavoritesShareButton(mine, null).binding.shareViewContainer.run { performClick(); assertTrue(isEnabled) }
        // A link that Branch fails to make hands the button back, so the customer can try again.
        FavoritesShareButton(mine, null).run {
            FavoritesShareButton.setShareInProgress(this, true)
            ShareLinkCallback(this).onLinkCreate(null, BranchError("", BranchError.ERR_BRANCH_NO_CONNECTIVITY))
            assertTrue(binding.shareViewContainer.isEnabled)
        }
        component.apiServiceProvider.get().addHeart(component.requestHandlerProvider.get().getCustomerId(), "000001001037").result()
        mine.selectNavItem(R.id.favorite)
        var favorites: FavoritesFragment? = null
        await { favorites = current(mine) as? FavoritesFragment; !favorites?.favoritesViewModel?.sharedListResponse?.value?.heartListId.isNullOrEmpty() }
        favorites!!.binding.shareView.binding.shareViewContainer.performClick()
        var chooser: Intent? = null
        await { chooser = shadowOf(mine).nextStartedActivity; chooser != null }
        val link = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The customer leaves the app for the one the link is shared in, and the link is opened.
        leaveTheApp()
        val main = open(openBranchLink(link))
        // The hearted Floral Tee, at its price.
        await { current(main) is FavoritesFragment && "$12.00" in texts(main.window.decorView) }
        assertTrue("Shared Favorites" in texts(main.window.decorView))
        // The link's description names the customer by email.
        assertEquals("Favorites shared by $EMAIL", Branch.getInstance().latestReferringParams.getString("\$og_description"))
    }

    /** A shared list id the stand-in doesn't know shows the empty shared list. */
    @Test
    fun sharedFavoritesLinkWithAnUnknownListShowsItEmpty() {
        val main = openPush("https://www.shop.example/hearting-shared?heartsId=list-unknown")
        await { current(main) is FavoritesFragment && "Nothing Here Yet" in texts(main.window.decorView) }
    }

    @Test
    fun pushLinkWithAnUnknownPathLandsOnHome() {
        val main = openPush("https://www.shop.example/no.such.page")
        await { !main.deepLinkStore.isDeepLink() }
        idleMain()
        assertTrue(current(main) is HomeFragment)
    }
}
