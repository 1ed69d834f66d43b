/*
 * Gson-mapped response holding a single label string, empty by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ShippingDiscountsResponse(
        @SerializedName("label") var label: String = ""
)
