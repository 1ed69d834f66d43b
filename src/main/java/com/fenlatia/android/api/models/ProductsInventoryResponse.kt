/*
 * Holds one product's stock counts, read by Gson from the productId, onlineInventory and
 * storeInventory keys.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ProductsInventoryResponse(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("onlineInventory")
    var onlineInventory: Int = 0,
    @SerializedName("storeInventory")
    var storeInventory: Int = 0
)
