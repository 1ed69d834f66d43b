/*
 * Fetches one order's details and turns the response into an OrderDetailsModel for the orders view
 * model. run asks the orders provider for the order by id. On success it copies totals and flags
 * across and maps addresses, payment methods, the store and each status's items into view classes.
 * It then resolves the fulfillment type and current status and posts the finished model to
 * orderDetailsLiveData. Every field is set before that single post, so observers receive one
 * complete model.
 */
package app.viewmodel.tasks

import app.address2.OrderStatusMapper
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.models.BillingAddressView
import com.fenlatia.android.models.ItemView
import com.fenlatia.android.models.OrderDetailsModel
import com.fenlatia.android.models.OrderStatusView
import com.fenlatia.android.models.PaymentMethodView
import com.fenlatia.android.models.ShippingAddressView
import com.fenlatia.android.models.StoreView
import com.fenlatia.android.viewmodels.OrdersViewModel
import kotlinx.coroutines.CoroutineScope

class GetOrderDetailsCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: OrdersViewModel,
    private val orderId: String
) {
    fun run() {
        viewModel.ordersProvider.getOrderDetails(orderId)
            .success { response: OrderDetailsResponse ->
                val model = OrderDetailsModel()
                // Without a fulfillment type, it is derived from the order id prefix and the number of statuses
                val orderFulfillmentType = response.orderFulfillmentType ?: run {
                    val responseOrderId = response.id
                    val statusesSize = response.statuses.size
                    // For example, an id starting with JCAR gives SPLIT with two statuses and
                    // BOPIS with one, an id starting with BCAR gives BOSS whatever the status
                    // count, and any other id gives STH.
                    when {
                        responseOrderId.startsWith("BCAR") -> OrderType.BOSS
                        responseOrderId.startsWith("JCAR") -> if (statusesSize > 1) OrderType.SPLIT else OrderType.BOPIS
                        else -> OrderType.STH
                    }
                }

                // The billing address is null when the response has none, and a missing id or
                // phone becomes an empty string, unlike the shipping address below, which passes
                // those fields through as they are.
                model.billingAddress = response.billingAddress?.let { addr ->
                    BillingAddressView(
                        addr.address1,
                        addr.address2,
                        addr.city,
                        addr.countryCode,
                        addr.firstName,
                        addr.id ?: "",
                        addr.lastName,
                        addr.phone ?: "",
                        addr.postalCode,
                        addr.state
                    )
                }

                model.cancellable = response.cancellable

                model.dateOrdered = response.dateOrdered

                model.donationTotal = response.donationTotal

                model.estimatedTaxes = response.estimatedTaxes

                model.giftBoxTotal = response.giftBoxTotal

                model.id = response.id

                model.locale = response.locale

                model.orderTotal = response.orderTotal

                // A missing payment method list becomes an empty list rather than null.
                model.paymentMethods = response.paymentMethods?.map { method ->
                    PaymentMethodView(
                        method.cardType,
                        method.expirationMonth,
                        method.expirationYear,
                        method.holder,
                        method.id,
                        method.isDefault,
                        method.lastDigits,
                        method.paymentName,
                        method.amount
                    )
                } ?: emptyList()

                // The shipping address is null when absent, and its fields are copied without
                // defaults.
                model.shippingAddress = response.shippingAddress?.let { addr ->
                    ShippingAddressView(
                        addr.address1,
                        addr.address2,
                        addr.city,
                        addr.countryCode,
                        addr.firstName,
                        addr.id,
                        addr.lastName,
                        addr.phone,
                        addr.postalCode,
                        addr.state
                    )
                }

                model.shippingDiscount = response.shippingDiscount

                model.shippingTotal = response.shippingTotal

                val responseOrderId = response.id
                // Builds one OrderStatusView per status entry, in response order, and each one
                // carries that status's items converted to ItemView.
                val orderStatusViews = response.statuses.map { statusDto: OrderDetailsResponse.OrderStatus ->
                    val itemViews = statusDto.items.map { item ->
                            val imageUrls = item.product.imageUrls
                        // Takes the first image URL, and a null or empty list gives an empty
                        // string.
                        val imageUrl = if (imageUrls.isNullOrEmpty()) "" else imageUrls.first()
                        ItemView(
                            item.product.brand,
                            item.color,
                            item.extendedDiscount,
                            item.extendedFreightSurcharge,
                            item.extendedPrice,
                            item.giftCardMessage,
                            imageUrl,
                            item.product.msrp.toFloat(),
                            item.product.name,
                            item.quantity,
                            item.recipientEmail,
                            item.size,
                            item.product.upc,
                            promotionLabel = item.product.promotionLabel,
                            price = item.product.price.toFloat(),
                            colorName = item.product.colorName
                        )
                    }
                    // Each per-status mapper is built from that single status alone.
                    val mapper = OrderStatusMapper(statusDto.status)
                    // Uses the response's own fulfillment type when present, otherwise the
                    // mapper's resolveOrderType from the order id and the total status count, so
                    // every status in the order resolves from the same inputs.
                    val finalOrderFulfillmentType = response.orderFulfillmentType ?: mapper.resolveOrderType(responseOrderId, response.statuses.size)
                    OrderStatusView(mapper.mapToStatus(finalOrderFulfillmentType), itemViews)
                }
                model.statuses = orderStatusViews
                model.giftMessage = response.giftMessage

                model.subTotal = response.subTotal

                model.promoDiscount = response.promoDiscount

                // Flattens every status's items into one list in status order, and mapNotNull
                // drops statuses whose items are null.
                model.items = orderStatusViews.mapNotNull { it.items }.flatten()

                // The store is null when absent; its coordinates become strings and missing street
                // lines become empty strings.
                model.store = response.store?.let { store ->
                    val streetAddress = store.streetAddress
                    val shippingAddress = store.shippingAddress
                    StoreView(
                        store.id,
                        store.name,
                        store.latitude.toString(),
                        store.longitude.toString(),
                        streetAddress?.address1 ?: "",
                        streetAddress?.address2 ?: "",
                        "${shippingAddress?.city}, ${shippingAddress?.state} ${shippingAddress?.postalCode}",
                        store.getStatus().statusUpdate
                    )
                }

                // Set from the type resolved at the top, which, like the per-status value, prefers
                // the response's own field.
                model.orderType = orderFulfillmentType
                // The overall current status comes from a mapper given the full status list,
                // whereas the mappers above each see only one status.
                model.currentStatus = OrderStatusMapper(endpointOrderStatuses = response.statuses).mapToStatus(orderFulfillmentType)
                // postValue lets this callback run off the main thread, and observers then receive
                // the model on the main thread.
                viewModel.orderDetailsLiveData.postValue(model)
            }
            .fail {
                viewModel.isLoadingLiveData.postValue(true)
            }
    }
}
