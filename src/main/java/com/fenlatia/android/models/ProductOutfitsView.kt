/*
 * Pairs one image URL with a list of products.
 */
package com.fenlatia.android.models

data class ProductOutfitsView(
    var imageUrl: String = "",
    var products: List<ProductView> = listOf()
)
