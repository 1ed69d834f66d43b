/*
 * Groups a list of products under a name; both fields are mutable and start empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AgeGroup(
    @SerializedName("products")
    var products : List<Product> = emptyList(),
    @SerializedName("name")
    var name : String = ""
)
