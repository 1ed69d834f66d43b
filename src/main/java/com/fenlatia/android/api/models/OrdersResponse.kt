/*
 * One page of orders as Gson reads it: a total count, whether another page follows, and the
 * orders, defaulting to an empty page.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean = false,
        @SerializedName("orders")
        var orders: List<OrderDetailsResponse> = arrayListOf()
)
