/*
 * Prepares and starts a product list fetch from the selected filters and sort. run() picks the
 * filter views: the constructor's, or else the list model's pending filters for previews and its
 * applied filters otherwise. It collects the selected options and joins them into one filter
 * string. It then posts the selected count and calls fetchProducts with the search query, sort and
 * brand.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.FilterView
import com.fenlatia.android.viewmodels.ProductsListViewModel
import kotlinx.coroutines.CoroutineScope

class ProductsListCoroutine(
    private val viewModel: ProductsListViewModel,
    private val isPreview: Boolean,
    views: List<FilterView>?,
    private val brandQuery: String?
) {

    lateinit var scope: CoroutineScope

    /**
     * Falls back to the model's filters when null or empty.
     */
    private val filters = views

    fun run() {
        // Nothing happens unless currentPage is zero or more, or this is a preview.
        if (viewModel.currentPage >= 0
            || isPreview
        ) {
            val sourceFilters = if (filters.isNullOrEmpty()) {
                if (isPreview) {
                    viewModel.productListLiveData.value?.pendingFilters
                } else {
                    viewModel.productListLiveData.value?.filters
                }
            } else {
                filters
            }

            // Selected options from all views go into one list. For example, views with two and
            // one selected options give three. Missing source filters give an empty list.
            val selectedOptions = sourceFilters
                ?.map { view -> view.options.filter { it.isSelected } }
                ?.flatten()
                ?: emptyList()

            val selectedSortQuery = viewModel.productListLiveData
                .value
                ?.sorts
                ?.firstOrNull { it.isSelected }

            // FilterOptionFormatter formats each option and the results are joined with "|". With
            // nothing selected the filter is null, not an empty string.
            val translatedFilter = if (selectedOptions.size > 0) {
                selectedOptions.joinToString("|", transform = FilterOptionFormatter)
            } else {
                null
            }

            // Previews leave the loading indicator untouched. Set at once (this runs on the main
            // thread), so the list's first model is not taken for an empty result.
            if (!isPreview) {
                viewModel.isLoadingLiveData.value = true
            }
            // sortOptionLiveData receives the number of selected filter options.
            viewModel.sortOptionLiveData.postValue(selectedOptions.size)
            viewModel.fetchProducts(
                viewModel.searchQueryLiveData.value,
                translatedFilter,
                selectedSortQuery,
                brandQuery,
                isPreview,
                selectedOptions
            )
        }
    }
}
