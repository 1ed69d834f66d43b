/*
 * Chooses whether a cart address update targets the shipping or the billing address.
 */
package com.fenlatia.android.api.providers

enum class UpdateCartAddressRequestType {
    Shipping,
    Billing
}
