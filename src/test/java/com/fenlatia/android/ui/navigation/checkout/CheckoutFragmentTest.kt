package com.fenlatia.android.ui.navigation.checkout

import android.content.Intent
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** A signed-in customer checks out the bag from the cart tab. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFragmentTest : AppTest() {

    @Test
    fun signedInCustomerOpensCheckoutWithTheBag() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val carts = component.cartStoreProvider.get()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.cart)
        await { "Floral Tee" in texts(main.window.decorView) }

        // The checkout screen shows the bag as the stand-in holds it: one item to ship, its
        // shipping method and the cart's total; no address or card is on the cart yet.
        click(main.window.decorView, "Checkout")
        await { "Place Order" in texts(main.window.decorView) }
        val cart = carts.getCart(customer.id).result()
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), "1 item" in shown)
        assertTrue(shown.toString(), "Shipping Method: ${cart.shippingMethods[0].description}" in shown)
        assertTrue(shown.toString(), "$%.2f".format(cart.total) in shown)
        assertTrue(shown.toString(), "Add a shipping address" in shown)
        assertTrue(shown.toString(), "Add a payment method" in shown)
    }
}
