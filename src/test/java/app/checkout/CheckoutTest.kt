/*
 * Runs a signed-in checkout end to end against the test backend. The test fills a cart and sets
 * the customer's first saved address as both shipping and billing address. It sets the first saved
 * payment method as payment, places the order through the customer repository, and checks that the
 * order reads back and that the cart is then empty.
 */
package app.checkout

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class CheckoutTest : AppTest() {

    private val carts get() = component.cartStoreProvider.get()
    private val orders get() = component.customerRepositoryProvider.get()

    @Test
    fun checkoutDataThenPlaceOrderEmptiesTheCart() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 2)).result()
        val addressId = customer.address.first().id
        val paymentId = customer.paymentMethods.first().id

        carts.updateCartAddress(cartId, addressId, UpdateCartAddressRequestType.Shipping).result()
        carts.updateCartAddress(cartId, addressId, UpdateCartAddressRequestType.Billing).result()
        // Only the cart returned by this last update is checked, so it must carry the results of
        // all three updates.
        val ready = carts.addPaymentToCart(cartId, paymentId).result()
        assertEquals(addressId, ready.shippingAddress!!.id)
        assertEquals(addressId, ready.billingAddress!!.id)
        assertEquals(listOf(paymentId), ready.paymentMethods!!.map { it.id })

        val placed = orders.placeCartOrder(cartId).result()
        val order = orders.getOrderDetails(placed.orderId).result()
        assertEquals(placed.orderId, order.id)
        assertTrue(carts.getCart(customer.id).result().items.isEmpty())
    }
}
