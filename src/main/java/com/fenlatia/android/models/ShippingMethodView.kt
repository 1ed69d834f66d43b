/*
 * Describes one shipping method option with its price and default flag.
 */
package com.fenlatia.android.models

data class ShippingMethodView(
    var id: String,
    var name: String,
    var description: String?,
    var price: Double,
    var isDefaultShippingMethod: Boolean
)
