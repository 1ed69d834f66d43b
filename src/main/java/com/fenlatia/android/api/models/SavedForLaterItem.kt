package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * One saved-for-later entry. Every field has a default, so keys missing from the JSON keep them.
 */
data class SavedForLaterItem(
    @SerializedName("id") var id: String = "",
    @SerializedName("upc") var upc: String = "",
    @SerializedName("quantity") var quantity: Int = 0,
    @SerializedName("product") var product: Product = Product()
)
