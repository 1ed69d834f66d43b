/*
 * Gson-mapped response holding the list of saved-for-later items read from "products", empty by
 * default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class SavedForLaterResponse(
        @SerializedName("products") var products: List<SavedForLaterItem> = emptyList()
)
