/*
 * Implements OrdersRepository with one request object per method. Each request gets the session
 * factory's config, plus gson for the two placing requests, and goes to the API client, whose
 * promise is returned unchanged. Nothing is cached, so every call issues a new load.
 */
package app.customer

import app.api.requests.FenlatiaApi
import app.api.requests.OrderDetailsRequest
import app.api.requests.OrderStatusRequest
import app.api.requests.OrdersRequest
import app.api.requests.OrdersRequest2
import app.api.requests.PaypalOrderSubmitRequest
import app.api.requests.PlacedOrderRequest
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import nl.komponents.kovenant.Promise

class OrdersRepositoryImpl(
  private val apiClient: FenlatiaApi,
  private val sessionProvider: RequestFactory
) : OrdersRepository {

  override fun getOrders(customerId: Int?): Promise<OrdersResponse, Exception> {
    // The nullable id passes through as is; getCustomerOrders uses OrdersRequest2 with a String id
    // instead.
    return apiClient.load(OrdersRequest(sessionProvider.config, customerId))
  }

  override fun getOrderDetails(orderId: String): Promise<OrderDetailsResponse, Exception> {
    // Details by order id use OrderStatusRequest, while getCustomerOrderDetails uses
    // OrderDetailsRequest.
    return apiClient.load(OrderStatusRequest(sessionProvider.config, orderId))
  }

  override fun placeCartOrder(cartId: String): Promise<PlacedOrderResponse, NinjaException> {
    // PlacedOrderRequest takes gson before config, and the request below takes config before gson,
    // so keep each argument order when editing.
    return apiClient.load(PlacedOrderRequest(sessionProvider.gson, sessionProvider.config, cartId))
  }

  override fun placePaypalOrder(paypalOrder: PaypalOrderRequest?): Promise<PlacedOrderResponse, NinjaException> {
    // A null order request is passed straight through; no check is made here.
    return apiClient.load(PaypalOrderSubmitRequest(sessionProvider.config, sessionProvider.gson, paypalOrder))
  }

  override fun getCustomerOrders(customerId: String): Promise<OrdersResponse, Exception> {
    return apiClient.load(OrdersRequest2(sessionProvider.config, customerId))
  }

  override fun getCustomerOrderDetails(customerId: String): Promise<OrderDetailsResponse, Exception> {
    // Takes a customer id, not an order id: the customer's latest order.
    return apiClient.load(OrderDetailsRequest(sessionProvider.config, customerId))
  }
}
