package com.fenlatia.android.ui.navigation.account

import com.fenlatia.android.R
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.ui.cart.FenlatiaWebViewFragment
import com.fenlatia.android.ui.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An order in the account tab's My Orders opens its details. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : SignedInAccountTest() {

    private val orders get() = component.customerRepositoryProvider.get()

    /** The account tab's My Orders, listing [orderId]. */
    private fun openMyOrders(orderId: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "My Orders" in texts(main) }
        click(main, "My Orders")
        await { current(main) is MyOrdersFragment && orderId in texts(main) }
        return main
    }

    /** Tapping the order opens its details from the stand-in: the line, the totals and the shipping address. */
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
            "$%.2f".format(held.subTotal), "$%.2f".format(held.shippingTotal), "$%.2f".format(held.estimatedTaxes), "$%.2f".format(held.orderTotal),
            customer.address.first().let { "${it.firstName} ${it.lastName}" }, "1600 Walnut St",
        )
        assertTrue(shown.toString(), shown.containsAll(expected))

        // A just-placed order can be cancelled; "Cancel Order" opens the web view's cancel page.
        click(main, "Cancel Order")
        await { current(main) is FenlatiaWebViewFragment }

        // A line's twelve-digit product code, past Int's range, is read as it stands.
        assertEquals("190795123456", Gson().fromJson("{\"upc\": 190795123456}", OrderDetailsResponse.OrderLineItem::class.java).upc)
    }

    /** A delivered order shows the return button with its label; it opens the returns page. */
    @Test
    fun aDeliveredOrderOffersAReturn() {
        val id = placeOrder()
        backend.delivered(id)
        val main = openMyOrders(id)

        clickInCardOf(main, id)
        click(main, "Start a Return")
        await { current(main) is FenlatiaWebViewFragment }
    }
}
