/*
 * Acts as the tap callback for a category segment. On invoke it asks the owner's
 * categoryTabViewModel to load filters for the category. Only inside that call's callback does it
 * build the argument bundle from the returned segment and navigate from the owning fragment.
 */
package app.shop.navigation

import androidx.core.os.bundleOf
import app.util.navigate
import com.fenlatia.android.api.models.RenderType
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.ui.navigation.shop.ConsumerSegmentFragment
import com.fenlatia.android.utils.ParseMap

class CategorySegmentSelectedReference(
	private val owner: ConsumerSegmentFragment
) : (CategoryView) -> Unit {
	override fun invoke(category: CategoryView) {
		owner.categoryTabViewModel.loadCategoryFilters(category) { segment: CategoryView, filters: ParseMap ->
			timber.log.Timber.d("segment selected: ${segment.id}")
			// The search value and boost ids are always empty strings here. The filters come from
			// the loaded ParseMap, and every other value comes from the segment passed to the
			// callback.
			val bundle = bundleOf(
				"uri" to segment.imageUrl,
				"categoryId" to segment.id,
				"categoryName" to segment.name,
				"categorySubheading" to segment.subheading,
				"parentCategoryName" to segment.parentName,
				"categorySearchValue" to "",
				"filtersMap" to filters,
				"boostIds" to "",
				"plpImageUrl" to segment.plpImageUrl,
				"plpImageIsDark" to segment.plpImageIsDark
			)
			// The destination depends on how the segment is rendered
			val actionId = if (segment.renderType == RenderType.CDP) 2131361893 else 2131361896
			// Both destinations receive the same bundle; only the action id differs.
			owner.navigate(actionId, bundle)
		}
	}
}
