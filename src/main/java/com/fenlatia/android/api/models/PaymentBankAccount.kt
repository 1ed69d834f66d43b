/*
 * Bank account payment entry whose type Gson reads from the JSON key _type.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PaymentBankAccount(
        @SerializedName("_type")
        val type: String
)
