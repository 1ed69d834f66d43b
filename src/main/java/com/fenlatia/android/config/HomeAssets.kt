/*
 * Gson model holding an assets value and separate URL paths for morning, afternoon and evening
 * home assets, each empty when its key is absent.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

data class HomeAssets(
    @SerializedName("assets")
    val assets: String = "",
    @SerializedName("morningHomeAssetsUrlPath")
    val morningHomeAssetsUrlPath: String = "",
    @SerializedName("eveningHomeAssetsUrlPath")
    val eveningHomeAssetsUrlPath: String = "",
    @SerializedName("afternoonHomeAssetsUrlPath")
    val afternoonHomeAssetsUrlPath: String = ""
)
