/*
 * Gson-mapped response whose "shippingMethods" array is exposed as methods, empty by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ShippingMethodsResponse(
        @SerializedName("shippingMethods") var methods: List<ShippingMethod> = emptyList()
)
