package com.fenlatia.android.models

/**
 * The shipping address of an order as its details screen shows it, in the field order of
 * BillingAddressView.
 */
data class ShippingAddressView(
    val address1: String,
    val address2: String?,
    val city: String,
    val countryCode: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val phone: String?,
    val postalCode: String,
    val state: String
)
