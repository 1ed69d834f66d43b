/*
 * Gson target for a guest token reply that keeps only its "id", which is empty by default.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class GuestTokenResponse (
        @SerializedName("id") var id: String = ""
)
