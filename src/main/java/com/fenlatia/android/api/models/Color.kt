/*
 * Gson model holding a color's list of sizes, which defaults to an empty list.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class Color(@SerializedName("sizes") var sizes: List<Size> = emptyList())
