/*
 * Groups a product page header's title, brand name and image URLs.
 */
package com.fenlatia.android.models

data class ProductDetailsHeaderView(
    var title: String = "", var brandName: String = "", var imageUrls: List<String> = listOf()
)
