/*
 * Turns an OrdersResponse into OrderHistoryItemView rows while keeping the paging totals.
 * applyResponse copies total and hasNextPage, then builds rows in one of two shapes: one row per
 * status of every order, or one row per order taken from its first status. Both shapes work out
 * the fulfillment type the same way and fill store, payment and shipping-name fields with the same
 * defaults. Rows are added to ordersItemList rather than replacing it, so one instance gathers
 * rows across calls.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.api.models.OrdersResponse
import app.address2.OrderStatusMapper

/**
 * Mutable holder for paging state and the gathered rows; applyResponse changes all three fields in
 * place.
 */
data class OrdersModel(
    var total: Int = 0,
    var hasNextPage: Boolean = false,
    var ordersItemList: MutableList<OrderHistoryItemView> = mutableListOf<OrderHistoryItemView>()
) {
    /**
     * total and hasNextPage are overwritten by each call, but ordersItemList only grows: two calls
     * with ten orders each leave up to twenty rows or more. It returns the same instance, not a
     * copy, so calls can be chained.
     */
    fun applyResponse(response: OrdersResponse, allOrders: Boolean): OrdersModel {
        this.total = response.total
        this.hasNextPage = response.hasNextPage
        // With allOrders true an order with three statuses yields three rows and an order with no
        // statuses yields none; with false each order with a status yields exactly one row.
        if (allOrders) {
            // One history item per status of every order
            val allOrdersList: ArrayList<OrderHistoryItemView> = ArrayList()
            // The response's own orderFulfillmentType wins; only when it is null does the id
            // prefix decide, with "BCAR" giving BOSS, "JCAR" giving SPLIT or BOPIS, and any other
            // id giving STH.
            response.orders.map { order ->
                val orderFulfillmentType: OrderType = order.orderFulfillmentType ?: when {
                    (order.id.startsWith("BCAR")) -> {
                        OrderType.BOSS
                    }
                    (order.id.startsWith("JCAR")) -> {
                        // A "JCAR" order with two or more statuses is SPLIT; one status, or none,
                        // gives BOPIS because the size must be above one.
                        if (order.statuses.size > 1) {
                            OrderType.SPLIT
                        } else {
                            OrderType.BOPIS
                        }
                    }
                    else -> {
                        OrderType.STH
                    }
                }

                // Each status becomes its own row carrying the order's shared fields; null dates,
                // time and tracking number become "", and an empty status string skips the mapper
                // and stays "".
                order.statuses.forEach {
                    allOrdersList.add(
                        OrderHistoryItemView(
                            order.id,
                            order.cancellable,
                            order.dateOrdered,
                            it.deliveryDate ?: "",
                            it.deliveryTime ?: "",
                            it.estimatedDeliveryDate ?: "",
                            it.trackingNumber ?: "",
                            it.shippingMethod,
                            order.orderTotal,
                            if (it.status.isEmpty()) "" else OrderStatusMapper(it.status).mapToStatus(orderFulfillmentType),
                            it.items.map { orderItem -> ItemView.fromOrderLineItem(orderItem) },
                            if(order.store !=null){
                                // A null store yields a default StoreItemView(); otherwise
                                // getStatus(true) is called once and its result supplies the open,
                                // update and expiry fields.
                                val status = order.store.getStatus(true)
                                StoreItemView(
                                    order.store.id,
                                    order.store.name,
                                    order.store.phone ?: "",
                                    order.store.latitude.toString(),
                                    order.store.longitude.toString(),
                                    status.statusUpdate,
                                    status.elvetroExpireTime,
                                    status.isOpen,
                                    order.store.isElvetro,
                                    status.isElvetroInStoreOnly
                                )
                            }
                            else  StoreItemView(),
                            orderFulfillmentType,
                            if (it.status == "READY FOR PICKUP") {
                                // Tile type matches the status text exactly, so "READY FOR
                                // PICKUP", "PARTIALLY READY FOR PICKUP" and "FULL PICKED UP" give
                                // RFP, while any other text, including "" or a different letter
                                // case, gives NRFP.
                                OrderTileType.RFP
                            } else if (it.status == "PARTIALLY READY FOR PICKUP") {
                                OrderTileType.RFP
                            } else if (it.status == "FULL PICKED UP") {
                                OrderTileType.RFP
                            } else OrderTileType.NRFP,
                            order.paymentMethods?.map { item ->
                                PaymentMethodView(
                                    item.cardType,
                                    item.expirationMonth,
                                    item.expirationYear,
                                    item.holder,
                                    item.id,
                                    item.isDefault,
                                    item.lastDigits,
                                    item.paymentName,
                                    item.amount
                                )
                            } ?: emptyList(),
                            order.subTotal,
                            order.estimatedTaxes,
                            order.rewardsDiscount,
                            order.promoDiscount,
                            order.shippingDiscount,
                            order.shippingTotal,
                            order.giftBoxTotal,
                            order.donationTotal,
                            order.shippingAddress?.run {
                                // The name is first and last joined by one space, so "Ann" and
                                // "Lee" give "Ann Lee"; a null shippingAddress gives "--".
                                this.firstName + " " + this.lastName
                            } ?: "--"
                        )
                    )
                }
            }
            // Rows are added only after every order is processed, behind any rows from earlier
            // calls.
            this.ordersItemList.addAll(allOrdersList)
        } else {
            // One history item per order, built from its first status
            val currentOrdersList: ArrayList<OrderHistoryItemView> = response.orders.filter { it.statuses.isNotEmpty() }.map { order ->
                val orderFulfillmentType: OrderType = order.orderFulfillmentType
                    ?: when {
                        (order.id.startsWith("BCAR")) -> {
                            OrderType.BOSS
                        }
                        (order.id.startsWith("JCAR")) -> {
                            // Orders reaching this point have at least one status, so a "JCAR"
                            // order here is BOPIS with one status and SPLIT with more.
                            if (order.statuses.size > 1) {
                                OrderType.SPLIT
                            } else {
                                OrderType.BOPIS
                            }
                        }
                        else -> {
                            OrderType.STH
                        }
                    }

                // Orders without any status are skipped above. The first one supplies the dates,
                // tracking number, shipping method and items.
                val orderStatusItem = order.statuses[0]
                // Dates, tracking number, shipping method and items come from statuses[0] alone,
                // while the status text is mapped from the whole status list.
                OrderHistoryItemView(
                    order.id,
                    order.cancellable,
                    order.dateOrdered,
                    orderStatusItem.deliveryDate ?: "",
                    orderStatusItem.deliveryTime ?: "",
                    orderStatusItem.estimatedDeliveryDate ?: "",
                    orderStatusItem.trackingNumber ?: "",
                    orderStatusItem.shippingMethod,
                    order.orderTotal,
                    if (order.statuses.isEmpty()) "" else OrderStatusMapper(
                        endpointOrderStatuses = order.statuses
                    ).mapToStatus(orderFulfillmentType),
                    orderStatusItem.items.map { orderItem -> ItemView.fromOrderLineItem(orderItem) },
                    if(order.store !=null){
                        // Store handling matches the per-status branch: default StoreItemView()
                        // for a null store, otherwise a single getStatus(true) call.
                        val status = order.store.getStatus(true)
                        StoreItemView(
                            order.store.id,
                            order.store.name,
                            order.store.phone ?: "",
                            order.store.latitude.toString(),
                            order.store.longitude.toString(),
                            status.statusUpdate,
                            status.elvetroExpireTime,
                            status.isOpen,
                            order.store.isElvetro,
                            status.isElvetroInStoreOnly
                        )
                    }
                    else  StoreItemView(),
                    orderFulfillmentType,
                    if (order.statuses.isNotEmpty() && order.statuses[0].status == "READY FOR PICKUP") {
                        // Only the first status sets the tile, so an order whose second status is
                        // "READY FOR PICKUP" but whose first is not still gets NRFP.
                        OrderTileType.RFP
                    } else if (order.statuses.isNotEmpty() && order.statuses[0].status == "PARTIALLY READY FOR PICKUP") {
                        OrderTileType.RFP
                    } else if (order.statuses.isNotEmpty() && order.statuses[0].status == "FULL PICKED UP") {
                        OrderTileType.RFP
                    } else OrderTileType.NRFP,
                    order.paymentMethods?.map {
                        // A null paymentMethods list becomes an empty list, and each entry's
                        // fields are copied one for one, amount included.
                        PaymentMethodView(
                            it.cardType,
                            it.expirationMonth,
                            it.expirationYear,
                            it.holder,
                            it.id,
                            it.isDefault,
                            it.lastDigits,
                            it.paymentName,
                            it.amount,
                        )
                    } ?: emptyList(),
                    order.subTotal,
                    order.estimatedTaxes,
                    order.rewardsDiscount,
                    order.promoDiscount,
                    order.shippingDiscount,
                    order.shippingTotal,
                    order.giftBoxTotal,
                    order.donationTotal,
                    order.shippingAddress?.run {
                        // Same name rule as above: first and last names joined by a space, or "--"
                        // without an address.
                        this.firstName + " " + this.lastName
                    } ?: "--"
                )
            } as ArrayList<OrderHistoryItemView>
            // Appended, not replaced, so earlier pages stay in ordersItemList.
            ordersItemList.addAll(currentOrdersList)
        }
        // Returns this same mutated instance.
        return this
    }
}
