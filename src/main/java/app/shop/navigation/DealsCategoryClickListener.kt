/*
 * Handles a deals-tab click by finding the category whose id equals the view model's categoryId
 * and navigating to the category main destination built from it, always with an empty parent name,
 * an empty filters map and empty boostIds.
 */
package app.shop.navigation

import android.view.View
import androidx.navigation.findNavController
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment
import com.fenlatia.android.utils.ParseMap

class DealsCategoryClickListener(val fragment: DealsTabFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val items = fragment.categoryView.categories.filter { category ->
            category.id == fragment.dealsTabViewModel.categoryId
        }
        // If several categories share the id, the first in list order wins.
        val item: CategoryView? = items.firstOrNull()
        // With no matching category, the text fields become empty strings and plpImageIsDark
        // becomes false. plpImageUrl stays null.
        val action = CategoryMainDirections.create(uri = item?.imageUrl ?: "",
            categoryId = fragment.dealsTabViewModel.categoryId.toString(),
            categoryName = item?.name ?: "",
            categorySubheading = item?.subheading ?: "",
            parentCategoryName = "",
            plpImageUrl = item?.let { it.plpImageUrl },
            plpImageIsDark = item?.let { it.plpImageIsDark } ?: false,
            filtersMap = ParseMap(),
            boostIds = ""
        )
        v.findNavController().navigate(action)
    }
}
