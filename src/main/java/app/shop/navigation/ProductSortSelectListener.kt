/*
 * Handles a size-group choice on the product detail screen. It updates the view model's size
 * filter, group and color selection, and marks the matching sort option as selected. If an
 * available color can be found, it posts the group index and color index to sizeEvents.
 */
package app.shop.navigation

import android.util.Pair
import com.fenlatia.android.models.SortView
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

/**
 * Switches the product detail to the chosen size group and posts the group and color position to show.
 */
class ProductSortSelectListener(private val fragment: ProductDetailFragment) : Function1<SortView, Unit> {
    override fun invoke(sortView: SortView) {
        val vm = fragment.productDetailsViewModel
        val groupIndex = vm.groupNames.indexOf(sortView.id)
        val groupName = sortView.id
        val selectedColor = vm.selectedColorIndex

        // Choosing the current group does nothing, and so does having no color selected or giving
        // an id that is not in groupNames.
        if (vm.sizeFilter == groupName) return
        if (selectedColor == -1 || groupIndex == -1) return

        vm.sizeFilter = groupName
        vm.selectedGroupIndex = vm.groupNames.indexOf(groupName)

        val colorPair = vm.quantityByAgeGroup[groupName]
        // The group's stored pair decides the selection: (2, 5) gives color 2 and size 5, while a
        // missing entry keeps the current color and sets the size to -1.
        vm.selectedColorIndex = if (colorPair != null) (colorPair.first ?: selectedColor) else selectedColor
        val sizePair = vm.quantityByAgeGroup[groupName]
        vm.selectedIndex = sizePair?.second ?: -1

        for (view in vm.sortOptions) {
            view.isSelected = view.id == groupName
        }

        val isAvailable = vm.productGroups.find { it.groupName == groupName }?.products?.let { products ->
            val product = products.getOrNull(vm.selectedColorIndex)
            product != null && product.available
        } ?: false

        // If the chosen color is not available, the index of the group's first available product
        // is used. If there is none, nothing is posted.
        val colorIndex = if (!isAvailable) {
            vm.productGroups.find { it.groupName == groupName }?.products?.indexOfFirst { it.available } ?: -1
        } else {
            vm.selectedColorIndex
        }

        if (colorIndex != -1) {
            vm.sizeEvents.postValue(Pair(groupIndex, colorIndex))
        }
    }
}
