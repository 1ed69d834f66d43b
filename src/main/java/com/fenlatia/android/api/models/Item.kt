/*
 * Holds one item as Gson maps it to the JSON keys in its annotations; every field has a default,
 * so an absent key keeps that default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("categories") val categories: List<List<String>> = listOf(),
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: AfterpayPrice = AfterpayPrice(),
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("sku") val sku: String = ""
)
