/*
 * Carries one page of a product category listing from JSON: the category's name and description,
 * its products, and the filter, visual filter and sort options offered.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * totalProducts counts the whole category, and hasNextPage tells callers whether another page can
 * be requested.
 */
data class ProductsResponse(
    @SerializedName("categoryDescription")
    var categoryDescription: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("filters")
    var filters: List<ProductResponseFilter> = emptyList(),
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean = false,
    @SerializedName("products")
    var products: List<Product> = emptyList(),
    @SerializedName("sorts")
    var sorts: List<Sort> = emptyList(),
    @SerializedName("totalProducts")
    var totalProducts: Int = 0,
    @SerializedName("visualFilters")
    var visualFilters: List<VisualFilter> = emptyList()
)
