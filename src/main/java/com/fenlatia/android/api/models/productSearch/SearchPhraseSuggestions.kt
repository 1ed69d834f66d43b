/*
 * Carries only the resource type read from the _type key.
 */
package com.fenlatia.android.api.models.productSearch

import com.google.gson.annotations.SerializedName

class SearchPhraseSuggestions(@SerializedName("_type") val resourceType: String?)
