package com.fenlatia.android.ui.navigation.shop

import android.content.Intent
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** The shop tab's categories open a consumer segment page and a category detail page, whose list asset opens its product list. */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest : AppTest() {

    @Test
    fun aCategoryOpensItsSegmentPageAndASegmentItsDetailPage() {
        val main = openShopTab()

        // "Shop by Age" (stubs/backend/data/catalog.json) has segments of its own: its page lists
        // them, and its "collection" children in the Collections carousel.
        click(main.window.decorView, "Shop by Age")
        await { "Big Girl" in texts(main.window.decorView) }
        assertEquals(R.id.consumerSegmentFragment, navController(main).currentDestination!!.id)
        val page = texts(main.window.decorView)
        assert("Collections" in page && "Party Dresses" in page) { page }

        // A segment rendered as a category page opens it, with the CMS assets tagged with its id.
        click(main.window.decorView, "Big Girl")
        await { "Big girl picks" in texts(main.window.decorView) }
        assertEquals(R.id.categoryDetailFragment, navController(main).currentDestination!!.id)

        // Its asset points at a product list (girl-tops): a tap opens that list with its products.
        clickable((current(main) as CategoryDetailFragment).binding.cmsContainer, shownOnly = true)!!.performClick()
        await { current(main) is ProductListFragment && "$14.00" in texts(main.window.decorView) }
        assertEquals("girl-tops", navController(main).currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }

    /** Baby is no shop tab: the home's Baby tile opens its category page, whose tiles (the CMS assets tagged baby) open its lists. */
    @Test
    fun homesBabyTileOpensItsPageWhoseTilesOpenItsLists() {
        component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        click(main.window.decorView, "Baby")
        fun tiles() = (current(main) as? CategoryDetailFragment)?.takeIf { it.view != null }?.binding?.cmsContainer?.assets?.map { it.text }
        await { tiles() == listOf("Baby favorites", "Baby bodysuits") }
        clickable((current(main) as CategoryDetailFragment).binding.cmsContainer, shownOnly = true)!!.performClick()
        await { current(main) is ProductListFragment && (current(main) as ProductListFragment).productAdapter.products.size == 2 }
        assertEquals("baby-sleep", navController(main).currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }

    /** Fewer than three recently viewed products: the segment page leaves that section out. */
    @Test
    fun aSegmentPageWithoutEnoughRecentlyViewedProductsHidesThatSection() {
        val main = openShopTab()
        click(main.window.decorView, "Shop by Age")
        await { "Big Girl" in texts(main.window.decorView) }
        idleMain()
        assertFalse(texts(main.window.decorView).toString(), "Recently Viewed" in texts(main.window.decorView))
    }

    private fun openShopTab(): MainActivity {
        component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.shop)
        await { "Shop by Age" in texts(main.window.decorView) }
        return main
    }

    private fun navController(main: MainActivity) = main.navControllerLiveData!!.value!!
}
