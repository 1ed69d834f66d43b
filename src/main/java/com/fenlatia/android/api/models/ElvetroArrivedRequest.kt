package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the curbside "I'm here" call: the vehicle the customer waits in, and the code of the
 * pickup session.
 */
data class ElvetroArrivedRequest(
    @SerializedName("vehicleType") val vehicleType: String,
    @SerializedName("vehicleColor") val vehicleColor: String,
    @SerializedName("vehicleMake") val vehicleMake: String,
    @SerializedName("qrCode") val qrCode: String
)
