package app.util

import androidx.recyclerview.widget.RecyclerView
import app.pdp.carousel.ProductSizeAdapter

/**
 * Selects the row whose size has [upc]. With no such size, no row is selected.
 */
fun ProductSizeAdapter.markSelectedSize(upc: String) {
    selectedPosition = sizes.indexOfFirst { it.upc == upc }
    notifyDataSetChanged()
}

/**
 * Scrolls [carousel] to the selected row, if any, and tells [onSelection] whether a size is
 * selected.
 */
fun ProductSizeAdapter.setupSizeSelection(carousel: RecyclerView, onSelection: (Boolean) -> Unit) {
    val isSizeSelected = selectedPosition != RecyclerView.NO_POSITION
    if (isSizeSelected) carousel.scrollToPosition(selectedPosition)
    onSelection(isSizeSelected)
}
