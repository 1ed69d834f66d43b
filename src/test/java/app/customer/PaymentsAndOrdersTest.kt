/*
 * Each test signs in first. The payment calls go through the payments provider and the order calls
 * through the customer repository. Results are read back from a fresh customer fetch or from the
 * order endpoints. The last test builds an OrdersResponse by hand and runs it through
 * OrdersModel.applyResponse without the backend.
 */
package app.customer

import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.api.models.OrderDetailsResponse.OrderStatus
import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.api.models.PaymentCardRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.models.OrdersModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** The signed-in customer's payment methods (PaymentsProvider) and orders (OrdersRepository). */
@RunWith(RobolectricTestRunner::class)
class PaymentsAndOrdersTest : AppTest() {

    private val payments get() = component.paymentsProviderProvider.get()
    private val orders get() = component.customerRepositoryProvider.get()
    private lateinit var customer: CustomerResponse

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
    }

    /**
     * Fetches the customer again on every call, so each assertion sees the server's list after the
     * change.
     */
    private fun paymentMethods() = component.apiServiceProvider.get().fetchCustomer(customer.id, true).result().paymentMethods

    @Test
    fun aCardIsAddedMadeDefaultAndDeleted() {
        // The card number ends in 4444, which the saved method must report as its last digits.
        val card = PaymentCardRequest("Master", 3, 2031, "5555555555554444", "Dana Demo")
        val added = payments.addPaymentMethod(customer.id, "client", AddPaymentMethodRequest("CREDIT_CARD", card)).result()
        assertEquals("4444", paymentMethods().single { it.id == added.paymentInstrumentId }.lastDigits)

        payments.setDefaultPaymentMethod(customer.id, added.paymentInstrumentId).result()
        // single fails unless exactly one method is default, so the new default must also clear
        // the old one.
        assertEquals(added.paymentInstrumentId, paymentMethods().single { it.isDefault }.id)

        payments.deletePaymentMethod(customer.id, added.paymentInstrumentId).result()
        assertTrue(paymentMethods().none { it.id == added.paymentInstrumentId })
    }

    @Test
    fun aPlacedOrderIsInTheHistoryWithItsDetails() {
        val carts = component.cartStoreProvider.get()
        val cart = carts.getCart(customer.id).result()
        carts.addItem(cart.id, CartItemRequest("000001001020", 2)).result()
        carts.updateCartAddress(cart.id, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
        val placed = orders.placeCartOrder(cart.id).result()

        // Page 0 of the history must hold only the new order.
        assertEquals(listOf(placed.orderId), orders.getOrders(0).result().orders.map { it.id })
        val details = orders.getOrderDetails(placed.orderId).result()
        assertEquals("1600 Walnut St", details.shippingAddress!!.address1)
        // Two of the item were added, so the one status holds one line with quantity 2.
        assertEquals(2, details.statuses.single().items.single().quantity)
    }

    @Test
    fun anOrderWithoutStatusesDoesNotBreakTheHistoryPage() {
        fun order(id: String, statuses: List<OrderStatus>) =
            OrderDetailsResponse(id = id, giftMessage = null, orderFulfillmentType = null, statuses = statuses)
        // A page of two orders: A100 with no statuses and A200 with one SHIPPED status.
        val page = OrdersResponse(2, false, listOf(order("A100", emptyList()), order("A200", listOf(OrderStatus("SHIPPED")))))

        val history = OrdersModel().applyResponse(page, allOrders = false)
        // The order without statuses is left out of the list, and the page still builds.
        assertEquals(listOf("A200"), history.ordersItemList.map { it.id })
    }
}
