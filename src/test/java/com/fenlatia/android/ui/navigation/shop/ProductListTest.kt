package com.fenlatia.android.ui.navigation.shop

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.common.FenlatiaHeartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** A category tile opens the product list of the stand-in's products; its hearts, sort and filter. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest : AppTest() {

    @Test
    fun aTileOpensTheListOfItsProducts() {
        val main = openShopTab(signedIn = true)
        val list = openTops(main)
        assertEquals(R.id.productListFragment, navController(main).currentDestination!!.id)

        // Girl's "Tops" holds four products on the stand-in; the cards show their prices.
        val page = texts(main.window.decorView)
        assert(page.containsAll(listOf("$12.00", "$14.00", "$10.00")) && "$22.00" !in page) { page }
        assertEquals(4, list.productAdapter.products.size)
    }

    /** A guest's heart opens the sign-in screen (favorites flow) and puts nothing on the stand-in. */
    @Test
    fun aGuestsHeartAsksForSignIn() {
        val main = openShopTab(signedIn = false)
        val list = openTops(main)

        heartOf(list, 0).performClick()
        idleMain()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(LoginFlow.IS_FAVORITE.name, false))
        assertFalse(list.productAdapter.products[0].isFavorite)
    }

    @Test
    fun aCustomersHeartReachesTheStandInsHearts() {
        val main = openShopTab(signedIn = true)
        val list = openTops(main)
        val product = list.productAdapter.products[0]

        heartOf(list, 0).performClick()
        val customers = component.apiServiceProvider.get()
        val customerId = component.requestHandlerProvider.get().getCustomerId()
        await { customers.getHearts(customerId, true, false).result().heartsProductList.any { it?.product?.id == product.productId } }
    }

    /** A heart tapped by mistake is taken back: the second tap finds the hearted entry and removes it from the stand-in. */
    @Test
    fun aSecondTapTakesTheHeartBack() {
        val main = openShopTab(signedIn = true)
        val list = openTops(main)
        val product = list.productAdapter.products[1]
        val customers = component.apiServiceProvider.get()
        val customerId = component.requestHandlerProvider.get().getCustomerId()
        fun hearted() = customers.getHearts(customerId, true, false).result().heartsProductList.any { it?.product?.id == product.productId }

        heartOf(list, 1).performClick()
        await { hearted() && list.productAdapter.products[1].isFavorite && list.productsViewModel.heartsLiveData.value?.heartsProductList.orEmpty().any { it.upc == product.upc || it.upc == product.productId } }
        heartOf(list, 1).performClick()
        await { !hearted() && !list.productAdapter.products[1].isFavorite }
    }

    /** The card of each product carries its name (the card's tag, as the binding sets it). */
    @Test
    fun theCardsCarryTheProductNames() {
        val main = openShopTab(signedIn = false)
        val list = openTops(main)

        val card = list.binding.plpListRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Striped Long-Sleeve Tee", list.productAdapter.products[1].name)
        assertNotNull(card.findViewWithTag<View>("Striped Long-Sleeve Tee"))
    }

    /** "Sort By" on the filter screen, "Price Low to High": the stand-in returns the list by price. */
    @Test
    fun aSortReordersTheList() {
        val main = openShopTab(signedIn = false)
        val list = openTops(main)
        val root = main.window.decorView
        assertEquals(listOf("$12.00", "$14.00", "$10.00", "$12.00"), list.productAdapter.products.map { it.price })

        click(root, "Filter and Sort (0)")
        await { "Sort By" in texts(root) }
        click(root, "Sort By")
        await { "Price Low to High" in texts(root) }
        click(root, "Price Low to High")
        await { "Show 4 Items" in texts(root) }
        click(root, "Show 4 Items")

        await {
            navController(main).currentDestination!!.id == R.id.productListFragment &&
                list.productAdapter.products.map { it.price } == listOf("$10.00", "$12.00", "$12.00", "$14.00")
        }
        val page = texts(root)
        assert(page.indexOf("$10.00") < page.indexOf("$12.00") && page.indexOf("$12.00") < page.indexOf("$14.00")) { page }
    }

    /** A colour narrows the list (the filter screen counts the items first, the button counts the filter); "Clear All" restores it. */
    @Test
    fun aFilterNarrowsTheListAndClearingRestoresIt() {
        val main = openShopTab(signedIn = false)
        val list = openTops(main)
        val root = main.window.decorView

        pickNavyStripe(root)
        click(root, "Show 1 Items")
        await {
            navController(main).currentDestination!!.id == R.id.productListFragment &&
                list.productAdapter.products.map { it.name } == listOf("Striped Long-Sleeve Tee") &&
                "Filter and Sort (1)" in texts(root)
        }

        click(root, "Filter and Sort (1)")
        await { "Clear All" in texts(root) && "Navy Stripe" in texts(root) }
        click(root, "Clear All")
        await { "Show 4 Items" in texts(root) }
        click(root, "Show 4 Items")
        await {
            navController(main).currentDestination!!.id == R.id.productListFragment &&
                list.productAdapter.products.size == 4 && "Filter and Sort (0)" in texts(root)
        }
    }

    /** A filter picked by mistake and left with the close button is dropped: the list stays whole. */
    @Test
    fun aFilterLeftWithTheCloseButtonIsNotApplied() {
        val main = openShopTab(signedIn = false)
        val list = openTops(main)
        val root = main.window.decorView

        pickNavyStripe(root)
        root.findViewById<View>(R.id.back_button).performClick()
        await { navController(main).currentDestination!!.id == R.id.productFiltersFragment && "Navy Stripe" in texts(root) }
        root.findViewById<View>(R.id.tv_close_button).performClick()

        val products = list.productsViewModel
        await {
            navController(main).currentDestination!!.id == R.id.productListFragment &&
                products.isLoadingLiveData.value == false && products.productListLiveData.value?.pendingItemsCount == 4
        }
        assertEquals(4, list.productAdapter.products.size)
        assert("Filter and Sort (0)" in texts(root)) { texts(root) }
    }

    /** From the list: the filter button, "Color", and the "Navy Stripe" check box (one of the four tops). */
    private fun pickNavyStripe(root: View) {
        click(root, "Filter and Sort (0)")
        await { "Color" in texts(root) }
        click(root, "Color")
        await { "Navy Stripe" in texts(root) }
        all(root).filterIsInstance<CheckBox>().single { it.text.toString() == "Navy Stripe" && it.isShown }.performClick()
        await { "Show 1 Items" in texts(root) }
    }

    private fun openTops(main: MainActivity): ProductListFragment {
        // Girl's "Tops" has no sub-categories (stubs/backend/data/catalog.json): it opens the list.
        click(main.window.decorView, "Tops")
        await { "$14.00" in texts(main.window.decorView) }
        val list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProductListFragment>().single()
        // A page that is posted again re-reads every card's heart from the hearts it holds, which a
        // heart tapped meanwhile is not in yet: wait until the list has been quiet for half a second.
        var lastPosted = System.currentTimeMillis()
        list.productsViewModel.productListLiveData.observe(list.viewLifecycleOwner) { lastPosted = System.currentTimeMillis() }
        await { list.productsViewModel.isLoadingLiveData.value == false && System.currentTimeMillis() - lastPosted > 500 }
        return list
    }

    private fun heartOf(list: ProductListFragment, position: Int): View {
        val card = list.binding.plpListRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        return all(card).filterIsInstance<FenlatiaHeartView>().single().binding.contentLayout
    }

    private fun openShopTab(signedIn: Boolean): MainActivity {
        if (signedIn) {
            val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
            await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.shop)
        await { "Tops" in texts(main.window.decorView) }
        return main
    }

    private fun navController(main: MainActivity) = main.navControllerLiveData!!.value!!
}
