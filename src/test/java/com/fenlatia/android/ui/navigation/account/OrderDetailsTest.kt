package com.fenlatia.android.ui.navigation.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.navigation.MyOrdersToOrderDetailsDirections
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.ui.MainActivity
import n.a.a.a.a.a.toast.AlertView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** J20: an order in the account tab's My Orders opens its details. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : AppTest() {

    private lateinit var customer: CustomerResponse
    private val orders get() = component.customerRepositoryProvider.get()

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
    }

    /** An order placed through the app's cart and order stores (one Floral Tee shipped to the preferred address). */
    private fun placeOrder(): String {
        val carts = component.cartStoreProvider.get()
        val cart = carts.getCart(customer.id).result()
        carts.addItem(cart.id, CartItemRequest("000001012019", 1)).result()
        carts.updateCartAddress(cart.id, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
        return orders.placeCartOrder(cart.id).result().orderId
    }

    /** The account tab's My Orders, listing [orderId]. */
    private fun openMyOrders(orderId: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "My Orders" in texts(main) }
        click(main, "My Orders")
        await { current(main) is MyOrdersFragment && orderId in texts(main) }
        return main
    }

    /** J20: tapping the order opens its details from the stand-in: the line, the totals and the shipping address. */
    @Test
    fun tappingAnOrderShowsItsLinesTotalsAndAddress() {
        val id = placeOrder()
        val held = orders.getOrderDetails(id).result()
        val main = openMyOrders(id)

        clickInCardOf(main, id)
        await { current(main) is OrderDetailsFragment && "Floral Tee" in texts(main) }
        val shown = texts(main)
        val expected = listOf(
            "Order Details", id, "Floral Tee", "1",
            "$${held.subTotal}", "$${held.shippingTotal}", "$${held.estimatedTaxes}", "$${held.orderTotal}",
            customer.address.first().let { "${it.firstName} ${it.lastName}" }, "1600 Walnut St",
        )
        assertTrue(shown.toString(), shown.containsAll(expected))
    }

    /** The fragment the selected tab shows. */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun click(main: MainActivity, text: String) {
        var view: View? = find(main.window.decorView, text) ?: error("no \"$text\" in ${texts(main)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idleMain()
    }

    /** Clicks the clickable view of the card (or row) that shows [text]. */
    private fun clickInCardOf(main: MainActivity, text: String) {
        var card: View? = find(main.window.decorView, text) ?: error("no \"$text\" in ${texts(main)}")
        var target: View? = null
        while (card != null && target == null) {
            target = clickable(card)
            card = card.parent as? View
        }
        target!!.performClick()
        idleMain()
    }

    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { clickable(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun texts(main: MainActivity) = texts(main.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
