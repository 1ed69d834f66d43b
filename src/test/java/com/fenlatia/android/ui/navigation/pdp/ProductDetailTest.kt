package com.fenlatia.android.ui.navigation.pdp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.pdp.edit.SizeSelectionDialog
import com.fenlatia.android.R
import com.fenlatia.android.ui.LaunchActivity
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.WelcomeFragment
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** J13: a product tile on the home tab opens the product detail; a size goes into the bag. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : AppTest() {

    @Test
    fun aPopularTileOpensTheProductAndItsSizeGoesIntoTheBag() {
        val main = launchAsGuest()
        val detail = openFirstPopularTile(main)
        val view = detail.requireView()

        // The stand-in's product: name, price, rating, description and sizes.
        val id = detail.activityArgs.productId
        val product = component.cartRepositoryProvider.get().getProductDetails(id).result()
            .ageGroups.flatMap { it.products }.first { it.id == id }
        await { product.description in texts(view) }
        assertTrue(product.name in texts(view))
        assertEquals(product.ratingAverage.toFloat(), detail.binding.ratingBar.rating, 0.01f)
        await { detail.binding.sizeCarousel.childCount > 0 }

        // A size tapped in the size row, then add to cart: the item is in the stand-in's bag and
        // the badge counts it.
        val size = product.sizes.first { it.onlineInventory > 0 }
        val index = product.sizes.indexOf(size)
        detail.binding.sizeCarousel.scrollToPosition(index)
        idleMain()
        clickable(detail.binding.sizeCarousel.layoutManager!!.findViewByPosition(index)!!)!!.performClick()
        idleMain()
        addToCart(detail)
        val carts = component.cartStoreProvider.get()
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        await { carts.getCart(guestId).result().items.any { it.upc == size.upc } }
        await { main.findViewById<TextView>(R.id.menu_badge_cart_count_text_view).text == "1" }
    }

    @Test
    fun addingWithoutASizeAsksForTheSize() {
        val main = launchAsGuest()
        val detail = openFirstPopularTile(main)
        await { detail.binding.sizeCarousel.childCount > 0 }

        addToCart(detail)
        idleMain()

        // The size selection sheet opens and nothing goes into the bag.
        assertTrue(detail.childFragmentManager.fragments.any { it is SizeSelectionDialog })
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        assertTrue(component.cartStoreProvider.get().getCart(guestId).result().items.isEmpty())
    }

    /** The add to cart button's tap (its listener sits on the inner button). */
    private fun addToCart(detail: ProductDetailFragment) =
        detail.binding.submitButton.findViewById<View>(R.id.fenlatia_primary_button).performClick()

    private fun openFirstPopularTile(main: MainActivity): ProductDetailFragment {
        // The tiles under the "Popular Right Now" title of the home tab.
        var tile: View? = null
        await {
            tile = titled(main.window.decorView, "Popular Right Now")?.let { clickable(it.parent as View) }
            tile != null
        }
        tile!!.performClick()
        var detail: ProductDetailFragment? = null
        await {
            detail = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ProductDetailFragment>().firstOrNull()
            detail?.view != null
        }
        return detail!!
    }

    private fun titled(view: View, title: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == title -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { titled(view.getChildAt(it), title) }.firstOrNull()
        else -> null
    }

    /** The first shown view under [view] that takes clicks (a product tile). */
    private fun clickable(view: View): View? = when {
        !view.isShown -> null
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { clickable(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun launchAsGuest(): MainActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        val host = auth.supportFragmentManager.findFragmentById(R.id.hostAuthentication) as NavHostFragment
        idleMain()
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment
        val session = component.requestHandlerProvider.get()
        welcome.binding.continueAsGuestButton.performClick()
        await { session.getGuestToken().isNotBlank() }
        await { host.navController.currentDestination!!.id == R.id.ShareLocationFragment }
        idleMain()
        auth.findViewById<View>(R.id.shareLocationNoThanksButton).performClick()
        next = shadowOf(auth).nextStartedActivity
        val again = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        next = shadowOf(again).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
