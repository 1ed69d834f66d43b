/*
 * Describes one shipping option parsed from JSON: its id, name, description, price and whether it
 * is the default choice. Unlike the other fields, isDefaultShippingMethod has no default value, so
 * Kotlin callers must always pass it.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ShippingMethod(
        @SerializedName("description") var description: String = "",
        @SerializedName("id") var id: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("price") var price: Double = 0.0,
        @SerializedName("isDefaultShippingMethod") var isDefaultShippingMethod: Boolean
)
