/*
 * One selectable option within a Refinement; hit_count maps to a nullable Int, so a missing count
 * gives null, not zero.
 */
package com.fenlatia.android.api.models.productSearch

import com.google.gson.annotations.SerializedName

class RefinementValue(@SerializedName("_type") val resourceType: String?,
                      @SerializedName("hit_count") val hitCount: Int?,
                      val label: String?,
                      val value: String?
)
