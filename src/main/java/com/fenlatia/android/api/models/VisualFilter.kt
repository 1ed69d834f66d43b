/*
 * Holds one visual filter option mapped from JSON by Gson; every field has a default, so it can be
 * built with no arguments.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class VisualFilter (
    @SerializedName("count") var count: Int = 0,
    @SerializedName("id") var id : String = "",
    @SerializedName("imageUrl") var imageUrl: String = "",
    @SerializedName("label") var label : String = "",
    @SerializedName("value") var value : String = "",
    @SerializedName("type") var type: VisualFilterTypes = VisualFilterTypes.Standard
)
