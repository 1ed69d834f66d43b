package com.fenlatia.android.models

/**
 * The shipping address of an order as its details screen shows it: the same fields as the billing
 * address, so the same class.
 */
typealias ShippingAddressView = BillingAddressView
