/*
 * Reads the JSON key "_type" into resourceType; both properties are nullable and have no defaults.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

class ProductType(
        @SerializedName("_type") val resourceType:String?,
        val master:Boolean?
)
