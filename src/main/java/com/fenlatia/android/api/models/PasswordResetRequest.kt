/*
 * Password reset body; the email property is sent under the JSON name identification.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest(
        @SerializedName("identification")
        var email: String? = null,
        @SerializedName("type")
        var type: String? = null
)
