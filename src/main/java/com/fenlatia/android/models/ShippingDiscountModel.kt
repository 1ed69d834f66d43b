/*
 * Holds one shipping discount label as a mutable data value.
 */
package com.fenlatia.android.models

data class ShippingDiscountModel(
    var label: String
)
