/*
 * Holds one content asset read by Gson. Every field defaults to an empty string, so the class has
 * a no-argument constructor for Gson to fill from the mapped keys.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Asset (
    @SerializedName("assetId")
    var id: String = "",
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("endDate")
    var endDate: String = "",
    @SerializedName("viewId")
    var viewId: String = "",
    @SerializedName("imgUrl")
    var imgUrl: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("destination")
    var destination: String = "",
    @SerializedName("assetType")
    var assetType: String = "",
    @SerializedName("containerId")
    var containerId: String = ""
)
