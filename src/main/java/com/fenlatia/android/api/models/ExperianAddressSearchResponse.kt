package com.fenlatia.android.api.models

// Performing a search we receive a structure containing the return from Experian
data class ExperianAddressSearchResponse (
        // The Experian result
        val result: ExperiansAddressSearchResult
) {
}
