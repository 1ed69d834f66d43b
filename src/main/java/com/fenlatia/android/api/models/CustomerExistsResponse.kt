package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the customer lookup by email. A missing customer comes back as an error body with
 * statusCode "404", not as this model.
 */
data class CustomerExistsResponse(
    @SerializedName("firstName") val firstName: String = ""
)
