/*
 * Pairs a list of shipping methods with an optional default id, which stays null when not given.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ShippingMethods(@SerializedName("defaultId") var defaultId: String? = null,
                           @SerializedName("methods") var methods: List<ShippingMethod> = emptyList())
