/*
 * Maps the "brands" key to a single BVBrand, defaulting to an empty one.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class BVBrands(
    @SerializedName("brands")
    var brands: BVBrand = BVBrand()
)
