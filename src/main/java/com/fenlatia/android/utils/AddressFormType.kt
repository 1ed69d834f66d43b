package com.fenlatia.android.utils

/**
 * Which address an address form collects: Billing hides the shipping-only checkboxes, Either is a
 * form that is not tied to one cart address.
 */
enum class AddressFormType {
    Shipping,
    Billing,
    Either
}
