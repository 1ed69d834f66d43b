/*
 * Holds the cancel and confirm redirect URLs from JSON; each defaults to empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Merchant(
        @SerializedName("redirectCancelUrl")
        val redirectCancelUrl: String = "",
        @SerializedName("redirectConfirmUrl")
        val redirectConfirmUrl: String = ""
)
