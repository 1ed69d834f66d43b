package com.fenlatia.android.ui.navigation.account

import android.view.View
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.ui.MainActivity
import org.junit.Before
import testing.AppTest

/** The seeded customer signed in, with the account screens' orders and cards. */
abstract class SignedInAccountTest : AppTest() {

    protected lateinit var customer: CustomerResponse
    protected val session get() = component.requestHandlerProvider.get()

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { session.getCustomerId() == customer.id }
    }

    /** An order placed through the app's cart and order stores (one Floral Tee shipped to the preferred address). */
    protected fun placeOrder(): String {
        val carts = component.cartStoreProvider.get()
        val cart = carts.getCart(customer.id).result()
        carts.addItem(cart.id, CartItemRequest("000001012019", 1)).result()
        carts.updateCartAddress(cart.id, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
        return component.customerRepositoryProvider.get().placeCartOrder(cart.id).result().orderId
    }

    /** Clicks the clickable view of the card (or row) that shows [text]. */
    protected fun clickInCardOf(main: MainActivity, text: String) {
        var card: View? = find(main.window.decorView, text) ?: error("no \"$text\" in ${texts(main)}")
        var target: View? = null
        while (card != null && target == null) {
            target = clickable(card)
            card = card.parent as? View
        }
        target!!.performClick()
        idleMain()
    }
}
