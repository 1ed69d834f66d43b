/*
 * Holds the Experian response body, whose "result" field wraps one address.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ExperianAddressResponse (
        @SerializedName("result") val result: ExperianAddressResult
)
