package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// Default Store
data class DefaultStoreUpdateRequest (
    @SerializedName("defaultStoreId")
    val defaultStoreId: String?,
)
