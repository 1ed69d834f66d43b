/*
 * Wraps the list of size detail entries from one response.
 */
package com.fenlatia.android.api.models

data class SizeDetailResponse(
    val details: List<SizeDetail>
)
