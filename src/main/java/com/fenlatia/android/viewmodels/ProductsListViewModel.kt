package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.customer.CategoryRepository
import app.customer.CustomerRepository
import app.customer.ProductsRepository
import app.pdp.carousel.VisualFilterListener
import app.viewmodel.tasks.CategoriesPostHandler
import app.viewmodel.tasks.CategoryResponseHandler
import app.viewmodel.tasks.FavoritesListCoroutine2
import app.viewmodel.tasks.ProductsErrorHandler
import app.viewmodel.tasks.ProductsListCoroutine
import app.viewmodel.tasks.ProductsResponseHandler
import app.viewmodel.tasks.QueryParamFormatter
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.models.FilterOptionView
import com.fenlatia.android.models.FilterView
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.models.SortView
import com.fenlatia.android.models.VisualFilterView
import kotlinx.coroutines.launch
import java.util.Locale

class ProductsListViewModel(
    private val productsProvider: ProductsRepository,
    private val categoriesProvider: CategoryRepository,
    private val sessionManagerDAO: UserSession,
    private val customerProvider: CustomerRepository,
) : ViewModel(),
    VisualFilterListener {

    var productListLiveData: MutableLiveData<ProductListModel> = MutableLiveData()
    val recommendedProductsLiveData = MutableLiveData<List<RecommendedProduct>>()
    var categoriesLiveData: MutableLiveData<CategoriesModel> = MutableLiveData()
    val recommendationsSourceKey = "search_page.app_recs_1"
    var selectedCategory: String? = null
    var selectedSubCategory: String? = null
    var currentPage = 0
    var isRefreshing: Boolean = false
    var lastSearchQuery: String? = null
    var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var selectedFilterLiveData: MutableLiveData<String> = MutableLiveData()
    var sortOptionLiveData = MutableLiveData<Int>()
    var searchQueryLiveData = MutableLiveData<String?>()
    val heartsLiveData = MutableLiveData<HeartsModel>()

    var selectedFilters: Map<String, String> = emptyMap()
    var recentFilterKeys: MutableList<String> = arrayListOf()


    fun fetchProducts(
        searchTerm: String?,
        artifactId: String?,
        sortOption: SortView?,
        currentQuery: String?,
        updateFacets: Boolean,
        filters: List<Pair<String, String>>?,
    ) {
        // Selected filters joined with "|", prefixed by the artifact id when one is given
        var filterString = currentPage
            .takeIf { selectedFilters.isNotEmpty() }
            ?.let { selectedFilters.toList().joinToString("|", transform = QueryParamFormatter()) }
            .orEmpty()

        // Example: artifact "a1" with filters "x" gives "a1|x"; with no filters, just "a1". A null
        // or blank artifact id leaves the string as it is.
        if (!artifactId.isNullOrBlank()) {
            filterString =
                if (filterString.isNotBlank()) "$artifactId|$filterString" else artifactId
        }

        productsProvider.searchProducts(
            searchTerm = searchTerm,
            category = selectedCategory,
            subCategory = selectedSubCategory,
            currentPage = currentPage,
            filters = filterString,
            sortBy = sortOption?.id,
            currentQuery = currentQuery
        )
            .success(
                ProductsResponseHandler(
                    this,
                    searchTerm,
                    artifactId,
                    sortOption,
                    currentQuery,
                    updateFacets,
                    filters,
                )
            )
            .fail(ProductsErrorHandler(this))


    }

    fun loadFavorites(refreshCache: Boolean = false, updateLiveData: Boolean = true) {

        viewModelScope.launch(
            block = FavoritesListCoroutine2(
                this@ProductsListViewModel, updateLiveData, refreshCache
            )
        )
    }

    fun loadProducts(
        searchTerm: String?,
        updateFacets: Boolean = false,
        isRefresh: Boolean = false,
        currentQuery: String? = lastSearchQuery,
        filters: List<Pair<String, String>>? = null,
    ) {
        // Calls made while a load is in progress are dropped, not queued. A null loading value
        // counts as idle. The currentQuery default is read from lastSearchQuery at call time.
        if (isLoadingLiveData.value != true) {

            searchQueryLiveData.value = searchTerm
            isRefreshing = isRefresh
            if (isRefresh) {
                // Only a refresh rewinds to the first page; otherwise the coroutine uses whatever
                // currentPage holds.
                currentPage = 0
            }

            viewModelScope.launch(
                block = ProductsListCoroutine(
                    this,
                    updateFacets,
                    filters,
                    currentQuery
                )
            )
        }
    }


    /**
     * Marks the matching pending option selected and reloads only when both the filter family and
     * the option are found. This never deselects anything.
     */
    override fun onFilterSelected(filterCode: String, filter: VisualFilterView) {
        viewModelScope.launch {
            val listModel = productListLiveData.value
            val filterFamily =
                listModel?.pendingFilters?.firstOrNull { it.filterId == filter.displayId }
            val selectedOption = filterFamily?.options?.firstOrNull { it.label == filter.label }


            // The option is looked up again by value, so with duplicate values the first option
            // sharing that value is the one marked.
            val currentFilterOption = filterFamily?.options?.firstOrNull {
                it.value == selectedOption?.value
            }
            if (currentFilterOption != null) {
                currentFilterOption.isSelected = true
            }

            if (filterFamily != null && selectedOption != null) {
                refreshProducts()

            }
        }

    }

    /**
     * Copies the pending filters and sorts into the applied ones. currentPage goes to 0 even when
     * resetPage is false.
     */
    fun refreshProducts(resetPage: Boolean = true) {
        currentPage = 0
        productListLiveData.value?.let {
            it.filters = it.pendingFilters
            it.sorts = it.pendingSorts
        }

        if (resetPage) {
            // If a load is already running, this reload is skipped, but the pending choices stay
            // applied.
            loadProducts(searchQueryLiveData.value, isRefresh = true)
        } else {
            // Re-posting the same model notifies observers without a network call.
            productListLiveData.postValue(productListLiveData.value)
        }
    }

    fun getCategoriesById(categoryId: String) {
        viewModelScope.launch {
            categoriesProvider.getCategory(categoryId).success {
                val categoriesModel = CategoriesModel()
                categoriesModel.withResponse(it)


                // With a parent, the handlers get the model for the parent lookup. Without one,
                // the child's model is posted directly.
                it.parentId?.let { parentId ->
                    categoriesProvider.getCategory(parentId)
                        .success(
                            CategoryResponseHandler(
                                this@ProductsListViewModel,
                                categoriesModel
                            )
                        )
                        .fail(
                            CategoriesPostHandler(
                                this@ProductsListViewModel,
                                categoriesModel
                            )
                        )
                } ?: categoriesLiveData.postValue(categoriesModel)


            }
        }
    }

    fun getSessionId() = sessionManagerDAO.storeId

    /**
     * Counts over the applied filters, not the pending ones, and gives 0 when nothing is selected.
     */
    fun countSelectedOptions(productListModel: ProductListModel): Int {
        return productListModel.filters
            .map { it.options.filter { option -> option.isSelected } }
            .flatten()
            .size
    }

    /**
     * Uses setValue, so this must run on the main thread. selectedFilters, recentFilterKeys and
     * isRefreshing are left as they are.
     */
    fun resetState() {
        currentPage = 0
        isLoadingLiveData.value = false
        searchQueryLiveData.value = null
        productListLiveData.value =
            ProductListModel(mutableListOf(), mutableListOf(), 0, mutableListOf(), null)
        sortOptionLiveData.value = 0
        lastSearchQuery = null
        selectedCategory = null
        selectedSubCategory = null

    }

    fun updatePendingFilters(
        filterView: FilterView,
        optionView: FilterOptionView,
        shouldSelect: Boolean,
    ) {
        viewModelScope.launch {
            val currentProductModel = productListLiveData.value
            val targetFilterGroup =
                currentProductModel?.pendingFilters?.firstOrNull { it.filterId == filterView.filterId }
            val targetOption =
                targetFilterGroup?.options?.firstOrNull { it.value == optionView.value }
            // With no match the options stay unchanged, but the model is still re-posted and
            // products are reloaded with facets updated.
            if (targetOption != null) {
                targetOption.isSelected = shouldSelect
            }
            productListLiveData.postValue(productListLiveData.value)

            loadProducts(searchQueryLiveData.value, updateFacets = true)
        }
    }

    fun updateParentFilterFlag(filter: String, flagValue: Boolean) {
        val facetFlags = sessionManagerDAO.getParentFilterFlags()
        // Keys are lowercased with the default locale. Flags that are not already present are
        // ignored rather than added.
        val formattedKey = filter.lowercase(Locale.getDefault())

        // Only flags that are already known get updated
        if (facetFlags.filterFlags.containsKey(formattedKey)) {
            facetFlags.filterFlags[filter.lowercase(Locale.getDefault())] = flagValue
            sessionManagerDAO.setParentFilterFlags(facetFlags)
        }
    }


}
