package com.fenlatia.android.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.pdp.edit.RoundedDialog
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** The launch activity's config fetch, version gate and the guest's way to the home screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun guestLaunchReachesTheHomeScreen() {
        val main = launchAsGuest()

        // The home tab shows the homepage CMS content of the backend.
        await { "Shop by category" in texts(main.window.decorView) }

        // A guest is greeted without a name; the hearts and account tabs ask them to sign in.
        assertEquals("Home", main.findViewById<TextView>(R.id.home_title_text_view).text.toString())
        for ((tab, flow) in listOf(R.id.favorite to LoginFlow.IS_FAVORITE, R.id.account to LoginFlow.IS_ACCOUNT)) {
            main.selectNavItem(tab)
            idleMain()
            val signIn = shadowOf(main).nextStartedActivity
            assertEquals(AuthenticationActivity::class.java.name, signIn.component!!.className)
            assertTrue(signIn.getBooleanExtra(flow.name, false))
        }
    }

    /** Each bottom tab open to a guest opens its start screen, going back to a tab shows it again, and the cart badge counts the bag. */
    @Test
    fun everyBottomTabOpens() {
        val main = launchAsGuest()
        fun open(tab: Int, shows: String) {
            main.selectNavItem(tab)
            await { shows in texts(main.window.decorView) }
        }
        open(R.id.shop, "Shop by Age")
        open(R.id.favorite, "No Favorites Yet")
        open(R.id.cart, "Your bag is empty.")
        open(R.id.home, "Shop by category")
        open(R.id.shop, "Shop by Age")

        // An item put in the guest's bag shows on the cart tab and as the badge's count.
        val carts = component.cartStoreProvider.get()
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        carts.addItem(carts.getCart(guestId).result().id, CartItemRequest("000001001037", 1)).result()
        open(R.id.cart, "Floral Tee")
        await { main.findViewById<TextView>(R.id.menu_badge_cart_count_text_view).text == "1" }
    }

    /** Closing a favorite's sheet replays the bag's count on the badge with the bar's transitions. */
    @Test
    fun theCartBadgeShowsTheBagsCountAfterTheFavoritesSheet() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        component.apiServiceProvider.get().addHeart(customer.id, "000001001037").result()
        val carts = component.cartStoreProvider.get()
        carts.addItem(carts.getCart(customer.id).result().id, CartItemRequest("000001001037", 1)).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val badge = main.findViewById<TextView>(R.id.menu_badge_cart_count_text_view)
        main.selectNavItem(R.id.favorite)
        await { "$12.00" in texts(main.window.decorView) }
        click(main.window.decorView, "$12.00")
        await { "Update" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        ShadowDialog.getLatestDialog().dismiss()
        idleMain()
        assertFalse(badge.isShown)

        // The next cart update plays the transitions that bring the badge in.
        main.selectNavItem(R.id.cart)
        val bar = main.findViewById<View>(R.id.bottomNavigationContainer)
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Robolectric draws nothing: the bar is drawn each frame as the screen would, so its transitions run.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); bar.draw(canvas); badge.isShown && badge.text == "1" }

        // The sheet's size row: a chosen size and "Update" put that size in the bag.
        main.selectNavItem(R.id.favorite)
        click(main.window.decorView, "$12.00")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        click(sheet, "7")
        click(sheet, "Update")
        await { carts.getCart(customer.id).result().items.any { it.upc == "000001001044" } }
    }

    @Test
    fun disallowedAppVersionStopsAtTheForcedUpgradeDialog() {
        backend.setRemoteConfigValue("disallowedVersions", JsonParser.parseString("[\"6.9.0\"]"))

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        await { launch.supportFragmentManager.fragments.any { it is RoundedDialog } }
        val dialog = launch.supportFragmentManager.fragments.first { it is RoundedDialog } as RoundedDialog
        assertFalse(dialog.isCancelable)
        // The rest of the launch finishes, but without the version check it never hands off.
        await { launch.launchViewModel.state.value?.homePrefetchComplete == true }
        idleMain()
        assertNull(shadowOf(launch).nextStartedActivity)
        assertFalse(launch.isFinishing)
    }
}
