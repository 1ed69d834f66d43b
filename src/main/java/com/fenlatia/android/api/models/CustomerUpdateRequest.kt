package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// This class represents the customer and its properties that can be modified.
data class CustomerUpdateRequest (
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("newPassword") val newPassword: String?,
    @SerializedName("currentPassword") val currentPassword: String?
)
