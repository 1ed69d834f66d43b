/*
 * Applies a products fetch result to the list view model. An empty result for a valid search term,
 * when the current model has no filters, is sent again with a formatted term. Otherwise loading
 * ends, and either the current model's filter state is refreshed or a new model is built. On the
 * rebuild path, recent filter keys and the view model's selected filters are applied. If they add
 * selections, the model is reloaded through ProductsListCoroutine instead of being posted.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.models.FilterOptionView
import com.fenlatia.android.models.ParentFilterFlags
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.SortView
import com.fenlatia.android.viewmodels.ProductsListViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Applies a product response. A filter request only refreshes filter selection and the pending
 * item count on the current model. Otherwise a new model is built, paging advances, and preset filters may start a
 * refetch.
 */
class ProductsResponseHandler(
    val viewModel: ProductsListViewModel,
    val searchTerm: String?,
    val categoryId: String?,
    val sortView: SortView?,
    val filterKey: String?,
    val isFilterRequest: Boolean,
    val selectedFilters: List<FilterOptionView>
) : (ProductsResponse) -> Unit {
    override fun invoke(productsResponse: ProductsResponse) {
        /*
        Resubmit the request with the formatted search term
         */
        if (productsResponse.products.isEmpty() && searchTerm != null && searchTerm.isValidSearchTerm && viewModel.productListLiveData.value?.filters?.isEmpty() == true) {
            // The formatted term is posted so the search query shows what was sent, and the fetch
            // is repeated with every other argument unchanged. Returning early leaves loading on
            // for that new request.
            val formattedSearchTerm = searchTerm.formatSearchTerm()
            this.viewModel.searchQueryLiveData.postValue(formattedSearchTerm)
            viewModel.fetchProducts(
                searchTerm = formattedSearchTerm,
                artifactId = categoryId,
                sortOption = sortView,
                currentQuery = filterKey,
                updateFacets = isFilterRequest,
                filters = selectedFilters
            )
            return
        }

        this.viewModel.isLoadingLiveData.postValue(false)

        if (productsResponse.products.isEmpty())
            println("Zero Products returned for category: ${this.viewModel.searchQueryLiveData.value}")

        // A filter request with no model yet falls through to the full rebuild below, since there
        // is nothing to update in place.
        if (isFilterRequest && viewModel.productListLiveData.value != null) {
            this.viewModel.sortOptionLiveData.postValue(selectedFilters.size)
            val model = viewModel.productListLiveData.value
            // Filters are rebuilt from the response, then each option takes its selection from the
            // pending filter with the same id and its option of equal value. For example, a
            // pending Size filter with M selected gives M selected and every other Size option
            // unselected.
            val filters = model!!.buildFilters(productsResponse, emptyList())
            //preselect previously selected filter options in product list model
            for (filter in model.pendingFilters) {
                val f = filters.find { it.id == filter.id }
                f?.let {
                    it.options = it.options.map { option ->
                        val thusPreSelectedInfo = filter.options.find { o ->
                            option.value == o.value
                        }

                        option.isSelected = thusPreSelectedInfo?.isSelected ?: false
                        option
                    }
                }
            }

            // The existing model is changed in place and posted again so observers get the new
            // pending count.
            model.pendingItemsCount = productsResponse.totalProducts
            this.viewModel.productListLiveData.postValue(viewModel.productListLiveData.value)
        } else {
            // A further page bumps the page counter, and -1 marks that no pages remain.
            if (productsResponse.hasNextPage) {
                viewModel.currentPage++
            } else {
                viewModel.currentPage = -1
            }

            val model = ProductListModel()
            model.applyResponse(productsResponse, selectedFilters, sortView)
            // Apply the recently chosen filter presets.
            // Yields true if this added any selected option
            var userLocallyChangedFilterPresets =
                if (viewModel.recentFilterKeys.isNotEmpty() && model.filters.size > 0) {
                    // The count taken before the recent keys are applied shows whether they added
                    // anything. With 2 options selected and a key naming an unselected option, the
                    // count becomes 3 and the result is true; a key that is already selected or
                    // absent leaves it false.
                    val selectedOptionCount = viewModel.countSelectedOptions(model)

                    for (key in viewModel.recentFilterKeys) {
                        val thusOption =
                            model.filters.firstOrNull { filter -> filter.options.any { it.value == key } }
                        thusOption?.options?.find {
                            it.value == key
                        }?.apply { isSelected = true }

                        val thenOption =
                            model.pendingFilters.firstOrNull { filter -> filter.options.any { it.value == key } }
                        thenOption?.options?.find {
                            it.value == key
                        }?.apply { isSelected = true }
                    }
                // Recent keys are cleared so they apply to this response only.
                viewModel.recentFilterKeys = mutableListOf()
                selectedOptionCount < viewModel.countSelectedOptions(model)
                } else false

            // Baseline for telling whether the selected filters below add any selection.
            val selectedFiltersHandled = viewModel.countSelectedOptions(model)
            val sessionFilterFlags = viewModel.sessionManagerDAO.getParentFilterFlags()

            // Apply the view model's selected filters, unless the session flags switched them off
            for (key in viewModel.selectedFilters.values) {
                model.filters
                    .flatMap { it.options }
                    .find { it.matchesFilter(key, sessionFilterFlags) }
                    ?.also {
                        it.isSelected = true
                        // A matched key is stored lowercase as true in the session flags, which
                        // are saved after the loop.
                        sessionFilterFlags.filterFlags[key.lowercase(Locale.getDefault())] = true
                    }

                // Mark the same option in the pending filters
                model.pendingFilters
                    .flatMap { it.options }
                    .find { it.matchesFilter(key, sessionFilterFlags) }
                    ?.isSelected = true
            }
            viewModel.sessionManagerDAO.setParentFilterFlags(sessionFilterFlags)
            // Cleared so these selections apply only once.
            viewModel.selectedFilters = emptyMap()

            val filtersToFetchProducts = userLocallyChangedFilterPresets || viewModel.countSelectedOptions(model) > selectedFiltersHandled
            if (filtersToFetchProducts) {
                // The page is reset to 0 and the preset model is set synchronously before
                // ProductsListCoroutine runs in this scope. No model is posted on this path.
                viewModel.viewModelScope.launch {
                    // The model carrying the presets is reloaded from its first page with them.
                    viewModel.currentPage = 0
                    viewModel.productListLiveData.value = model
                    ProductsListCoroutine(viewModel, false, null, filterKey).also { it.scope = this }.run()
                }
            } else {
                viewModel.sortOptionLiveData.postValue(viewModel.countSelectedOptions(model))
                viewModel.productListLiveData.postValue(model)
            }
        }
    }

    /**
     * An option matches when its value equals the key ignoring case, and the session flags either
     * lack the key or do not map it to false. For example, key "Sale" matches value "SALE" when
     * the flags are empty, but not when the flags hold sale=false.
     */
    private fun FilterOptionView.matchesFilter(
        filterKey: String,
        sessionFlags: ParentFilterFlags
    ) = value.lowercase(Locale.getDefault()) == filterKey.lowercase(Locale.getDefault())
            && (!sessionFlags.filterFlags.contains(filterKey.lowercase(Locale.getDefault()))
            || sessionFlags.filterFlags[filterKey.lowercase(Locale.getDefault())] != false)
}
