/*
 * Receives a size choice as index, upc and name for ProductDetailFragment and acts by action code.
 * Code 0 shows loading, marks a size as selected, and updates quantity and selection in the view
 * models. Code 1 moves the size adapter's highlight and forwards the choice to onSizeSelected.
 * Other codes throw NullPointerException.
 */
package com.fenlatia.android.ui.navigation.shop

class ProductDetailFragmentSelectionHandler(val action: Int, val target: Any) :
    (Int, String, String) -> Unit {
    override fun invoke(index: Int, upc: String, name: String) {
        when (action) {
            0 -> {
                val fragment = target as ProductDetailFragment
                fragment.setLoadingState(true)
                fragment.isSizeSelected = true
                fragment.selectionViewModel.apply {
                    // The quantity is set for the currently selected group and color with the new
                    // size index, before selectSize records the choice.
                    fragment.productDetailsViewModel.setAgeGroupQuantity(
                        productGroups[selectedGroupIndex].id, selectedColorIndex, index
                    )
                    selectSize(index, upc, name)
                }
            }
            1 -> {
                val fragment = target as ProductDetailFragment
                // Refresh both the previously selected and the newly selected size
                val previousPosition = fragment.sizeAdapter.selectedPosition
                fragment.sizeAdapter.selectedPosition = index
                fragment.sizeAdapter.notifyItemChanged(previousPosition)
                fragment.sizeAdapter.notifyItemChanged(index)
                fragment.onSizeSelected(index, upc, name)
            }
            else -> throw NullPointerException()
        }
    }
}
