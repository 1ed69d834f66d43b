/*
 * Holds a product's id with its age groups and outfits; each property has an empty default that is
 * kept when its key is missing.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ProductsDetailsResponse(
        @SerializedName("ageGroups")
        var ageGroups: List<AgeGroup> = listOf(),
        @SerializedName("productId")
        var productId: String = "",
        @SerializedName("outfits")
        var outfits: List<Outfit> = listOf()
)
