/*
 * Holds one page of stores plus paging info; missing fields default to null, empty or false.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class StoreResponse(
    @SerializedName("nextPage") var nextPage: Int? = null,
    @SerializedName("stores") var stores: List<Store> = emptyList(),
    @SerializedName("hasNextPage") var hasNextPage: Boolean = false)
