/*
 * Handles a category tap on the category tab screen by asking the tab's view model to select the
 * category, then routing from its callback. A child with subcategories opens another category
 * level and passes the shared-element extras. A child without subcategories opens a product
 * listing with a plain argument bundle and no extras.
 */
package app.shop.navigation

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.util.isNavigable
import app.util.navigateTo
import com.fenlatia.android.R
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.ui.navigation.shop.CategoryTabFragment

internal class CategorySelectedFunction constructor(private val categoryTabFragment: CategoryTabFragment) :
    Function2<CategoryView, FragmentNavigator.Extras, Unit> {

    override fun invoke(categoryView: CategoryView, extras: FragmentNavigator.Extras) {
        categoryTabFragment.categoryTabViewModel.selectCategory(categoryView)  { child, filtersMap ->
            if (child.categories.isNotEmpty()) {
                val action = ActionCategoryToConsumerSegment(
                        child.imageUrl,
                        child.id,
                        child
                )
                // Navigation runs only while the fragment reports isNavigable, and any exception
                // from the controller is logged rather than rethrown.
                try {
                    if (categoryTabFragment.isNavigable) {
                        categoryTabFragment.findNavController().navigate(action, extras)
                    }
                } catch (ex: Exception) {
                    timber.log.Timber.e("Unable to navigate: $ex")
                }
            } else {
                // Search value and boost ids are sent as empty strings, and searchEnabled and
                // bopisEnabled are left out of this bundle.
                val arguments = bundleOf(
                        "uri" to child.imageUrl,
                        "categoryId" to child.id,
                        "categoryName" to child.name,
                        "categorySubheading" to child.subheading,
                        "parentCategoryName" to child.parentName,
                        "categorySearchValue" to "",
                        "filtersMap" to filtersMap,
                        "boostIds" to "",
                        "plpImageUrl" to child.plpImageUrl,
                        "plpImageIsDark" to child.plpImageIsDark
                )
                // The match ignores case, so a render type of "CDP" or "cdp" picks to_product_list
                // and any other text picks to_product_grid.
                val plpActionId: Int = if (child.renderType.text.equals("cdp", false)) {
                    R.id.to_product_list
                } else {
                    R.id.to_product_grid
                }
                categoryTabFragment.navigateTo(plpActionId, arguments)
            }
        }
    }
}
