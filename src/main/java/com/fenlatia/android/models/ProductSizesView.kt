/*
 * Holds a size's UPC, name, availability and placeholder flag.
 */
package com.fenlatia.android.models

data class ProductSizesView(
    var upc: String = "",
    var name: String = "",
    var isAvailable: Boolean = false,
    var isPlaceHolder: Boolean = false
)
