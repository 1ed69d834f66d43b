package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// The address parts are sent as unspecified components, without qualifiers.
data class ExperianAddressSearchRequestComponent (
        @SerializedName("unspecified") val unspecified: List<String?>
)
