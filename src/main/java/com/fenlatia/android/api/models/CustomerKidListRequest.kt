package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// Kids
data class CustomerKidListRequest (
    @SerializedName("kids")
    val kids: List<Kid>,
)
