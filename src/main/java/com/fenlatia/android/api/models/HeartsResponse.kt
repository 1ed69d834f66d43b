/*
 * Gson target whose "products" array becomes a list that may hold null items and is empty by
 * default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class HeartsResponse (
        @SerializedName("products") var heartsProductList: List<HeartsProductItem?> = emptyList()
)
