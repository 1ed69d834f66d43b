/*
 * Wraps a list of ShippingMethodView entries, which may itself be null.
 */
package com.fenlatia.android.models

data class ShippingMethodsModel(
    var shippingMethods: List<ShippingMethodView>?
)
