/*
 * Holds carousel state for a product page; only isLoading is mutable, and products may be null.
 */
package app.pdp.carousel

import com.fenlatia.android.models.ProductColorsView

data class PDPCarouselsView(
    val groupName: String,
    val selectedSizeUpc: String?,
    val selectedProductIndex: Int,
    var isLoading: Boolean,
    val selectedAgeGroupIndex: Int,
    val products: List<ProductColorsView>?
)
