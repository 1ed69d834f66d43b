/*
 * Reacts to a categories update on the consumer segment fragment. A non-null CategoriesModel fills
 * the categories list with segments filtered by the fragment's category id and code, and taps on
 * them go to CategorySegmentSelectedReference. The same model then feeds the deals and collections
 * carousels.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.ui.navigation.shop.ConsumerSegmentFragment
import app.pdp.carousel.CategorySegmentAdapter
import app.util.applyPadding
import app.util.dp

/**
 * The type parameter is unchecked, so any non-null value that is not a CategoriesModel fails the
 * cast with ClassCastException.
 */
class ConsumerSegmentCategoriesObserver<T : Any?>(
    private val consumerFragment: ConsumerSegmentFragment
) : Observer<T> {
    override fun onChanged(categories: T) {
        (categories as CategoriesModel?)?.let { model ->
            consumerFragment.binding.categoriesRecycler.apply {
                // A new adapter and layout manager are created on every change, replacing the
                // previous ones instead of updating them.
                adapter = CategorySegmentAdapter(
                    categories = model.getFilteredCategoriesByID(
                        consumerFragment.categoryId,
                        consumerFragment.categoryCode,
                        mapOf("subheading" to "category"),
                        true
                    ).toList(),
                    onCategorySegmentSelected = CategorySegmentSelectedReference(consumerFragment)
                )

                layoutManager =
                    LinearLayoutManager(consumerFragment.activity, LinearLayoutManager.VERTICAL, false)
                // Only the left and right padding are set, both to dp(20).
                applyPadding(left = dp(20), right = dp(20))
            }
        }

        // A null value returns here before the carousels bind.
        val list = categories as CategoriesModel? ?: return
        consumerFragment.apply {
            // The two calls differ only in the carousel view, the key string ("deals" or
            // "collection") and the fragment's section title.
            ConsumerSegmentFragment.bindCarousel(
                this,
                binding.dealsCarousel,
                "deals",
                list,
                dealsSectionTitle
            )

            ConsumerSegmentFragment.bindCarousel(
                this,
                binding.collectionsCarousel,
                "collection",
                list,
                collectionsSectionTitle
            )
        }
    }

}
