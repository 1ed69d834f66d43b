/*
 * Holds one order's details in a mutable data class, where each property has a default so the
 * class can be built empty and then filled field by field.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.OrderType

/**
 * A nullable amount such as giftBoxTotal or promoDiscount can use null for a missing value, while
 * the non-null Float totals start at zero.
 */
data class OrderDetailsModel(
    var billingAddress: BillingAddressView? = null,
    var cancellable: Boolean = false,
    var dateOrdered: String = "",
    var estimatedTaxes: Float = 0.0F,
    var id: String = "",
    var locale: String = "",
    var orderTotal: Float = 0.0F,
    var paymentMethods: List<PaymentMethodView>? = null,
    var shippingAddress: ShippingAddressView? = null,
    var shippingDiscount: Float = 0.0F,
    var shippingTotal: Float = 0.0F,
    var statuses: List<OrderStatusView> = listOf(),
    var giftBoxTotal: Float? = null,
    var giftMessage: String? = null,
    var donationTotal: Float? = null,
    var promoDiscount: Float? = null,
    var rewardsDiscount: Float? = null,
    var subTotal: Float = 0.0F,
    var items: List<ItemView> = listOf(),
    var store: StoreView? = null,
    var orderType: OrderType? = null,
    var currentStatus: String = ""
)
