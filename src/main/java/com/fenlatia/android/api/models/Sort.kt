/*
 * Sort option with an id and a label, both defaulting empty.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("id") var id: String = "",
    @SerializedName("label") var label: String = "")
