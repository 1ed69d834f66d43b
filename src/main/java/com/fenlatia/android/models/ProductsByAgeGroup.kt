/*
 * Product color lists keyed by string, kept in insertion order, with the current selection.
 */
package com.fenlatia.android.models

data class ProductsByAgeGroup(
    var selectedProductIndex: Int = -1,
    var selectedProductKey: String = "",
    var productsMap: MutableMap<String, List<ProductColorsView>> = LinkedHashMap()
)
