/*
 * Declares order lookup and placement. The two placing methods fail with NinjaException rather
 * than Exception, so their fail handlers receive that type. getOrders takes a nullable Int id,
 * while getCustomerOrders takes a String one.
 */
package app.customer

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import nl.komponents.kovenant.Promise

interface OrdersRepository {

  fun getOrders(customerId: Int?): Promise<OrdersResponse, Exception>

  fun getOrderDetails(orderId: String): Promise<OrderDetailsResponse, Exception>

  fun placeCartOrder(cartId: String): Promise<PlacedOrderResponse, NinjaException>

  fun placePaypalOrder(paypalOrder: PaypalOrderRequest?): Promise<PlacedOrderResponse, NinjaException>

  fun getCustomerOrders(customerId: String): Promise<OrdersResponse, Exception>

  fun getCustomerOrderDetails(customerId: String): Promise<OrderDetailsResponse, Exception>
}
