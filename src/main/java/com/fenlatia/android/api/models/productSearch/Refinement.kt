/*
 * One search refinement attribute, keyed by attribute_id, with a label and a nullable array of
 * RefinementValue options.
 */
package com.fenlatia.android.api.models.productSearch

import com.google.gson.annotations.SerializedName

class Refinement(@SerializedName("_type") val resourceType: String?,
                 @SerializedName("attribute_id") val attributeId: String?,
                 val label: String?,
                 val values: Array<RefinementValue>?
)
