/*
 * An outfit as Gson reads it: its products and image URL, both defaulting empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Outfit(
        @SerializedName("products")
        var products: List<Product> = listOf(),
        @SerializedName("imageUrl")
        var imageUrl: String = ""
)
