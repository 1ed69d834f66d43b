package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// A structure containing the ExperianAddress
data class ExperianAddressResult (
        @SerializedName("address") val address: ExperianAddress
)
