/*
 * Wraps the JSON assets array and defaults to an empty list.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AssetsResponse (

    @SerializedName("assets")
    var assets: List<Asset> = listOf()
)
