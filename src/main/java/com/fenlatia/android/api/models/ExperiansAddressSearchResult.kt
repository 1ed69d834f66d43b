/*
 * Gson target for an address search reply, holding its "suggestions" array as a list.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ExperiansAddressSearchResult (
    @SerializedName("suggestions") val suggestions : List<ExperiansAddressSearchSuggestion>
)
