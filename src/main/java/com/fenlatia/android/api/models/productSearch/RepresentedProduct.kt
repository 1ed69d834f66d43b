/*
 * Identifies, by id and link, the product a Hit stands for; any field may be null.
 */
package com.fenlatia.android.api.models.productSearch

import com.google.gson.annotations.SerializedName

class RepresentedProduct(
        @SerializedName("_type") val resourceType: String?,
        val id: String?,
        val link: String?
)
