/*
 * Wraps the list of recommended products as one response object.
 */
package com.fenlatia.android.api.models

data class RecommendedProductResponse(
    var recommendedProducts: List<RecommendedProductItemResponse>
)
