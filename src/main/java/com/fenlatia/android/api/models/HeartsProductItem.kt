/*
 * One product entry in a hearts list, with defaults for id, upc and quantity and a Product that
 * has no default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class HeartsProductItem (
    @SerializedName("id") var id: String = "",
    @SerializedName("upc") var upc: String = "",
    @SerializedName("quantity") var quantity : Int = 0,
    @SerializedName("product") var product : Product
)
