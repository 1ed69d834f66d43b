/*
 * Runs a product list screen: searching and paging products, filters and sorts, categories,
 * recommendations and hearts. Most state sits in LiveData fields and plain vars on the view model,
 * and the task classes it hands itself to read and write that state. loadProducts is the guarded
 * entry point and launches ProductsListCoroutine in viewModelScope. The other fetchProducts
 * overload builds the filter string and sends the search request, routing the result to the
 * response and error handlers. Filter and sort edits change only the pending lists of the
 * ProductListModel. refreshProducts copies them into the applied lists, so the order is: edit
 * pending, then refresh.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.customer.CategoryRepository
import app.customer.CustomerRepository
import app.customer.ProductsRepository
import app.pdp.carousel.VisualFilterListener
import app.viewmodel.tasks.AddToFavoritesCoroutine
import app.viewmodel.tasks.CategoriesPostHandler
import app.viewmodel.tasks.CategoryResponseHandler
import app.viewmodel.tasks.FavoritesListCoroutine2
import app.viewmodel.tasks.ProductsErrorHandler
import app.viewmodel.tasks.ProductsListCoroutine
import app.viewmodel.tasks.ProductsResponseHandler
import app.viewmodel.tasks.QueryParamFormatter
import app.viewmodel.tasks.RemoveFromFavorites
import app.viewmodel.tasks.searchRecommendationsContinuation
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
    val productsProvider: ProductsRepository,
    val categoriesProvider: CategoryRepository,
    val sessionManagerDAO: UserSession,
    val customerProvider: CustomerRepository,
) : ViewModel(),
    VisualFilterListener {

    var productListLiveData: MutableLiveData<ProductListModel> = MutableLiveData()
    val recommendedProductsLiveData = MutableLiveData<List<RecommendedProduct>>()
    /**
     * The same object as recommendedProductsLiveData under a second name, not a copy.
     */
    val recommendationsLiveData get() = recommendedProductsLiveData
    var categoriesLiveData: MutableLiveData<CategoriesModel> = MutableLiveData()
    val recommendationsSourceKey = "search_page.app_recs_1"
    var selectedCategory: String? = null
    var selectedSubCategory: String? = null
    /**
     * The store whose stock the list is limited to (pick up in store), or null for all products.
     */
    var storeId: String? = null
    /**
     * Sent as the page of each search request; refreshProducts, resetState and a refreshing
     * loadProducts set it back to 0.
     */
    var currentPage = 0
    /**
     * Recorded by loadProducts from its isRefresh argument on every call that is not skipped.
     */
    var isRefreshing: Boolean = false
    var lastSearchQuery: String? = null
    var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var selectedFilterLiveData: MutableLiveData<String> = MutableLiveData()
    var sortOptionLiveData = MutableLiveData<Int>()
    var searchQueryLiveData = MutableLiveData<String?>()
    val heartsLiveData = MutableLiveData<HeartsModel>()
    val sessionManager get() = sessionManagerDAO

    /**
     * Key and value pairs that fetchProducts joins into the request's filter string; replaced
     * whole by updateSelectedFilters.
     */
    var selectedFilters: Map<String, String> = emptyMap()
    var recentFilterKeys: MutableList<String> = arrayListOf()

    /**
     * The category whose products the list holds, set when they are fetched.
     */
    val categoryIdLiveData = MutableLiveData<String>()

    /**
     * One instance per view model; being inner, it reads the view model's session on each call.
     */
    val storePreferences = StorePreferences()

    /**
     * The stores the product list keeps as filter keys: the session's store is the selected and the
     * default one, and no other store is saved.
     */
    inner class StorePreferences {
        // Nothing is saved, so callers always get an empty list.
        fun savedStoreIds(): List<String> = emptyList()
        // The selected and default store are always the same session store id.
        fun selectedStoreId(): String = sessionManagerDAO.getStoreId()
        fun defaultStoreId(): String = sessionManagerDAO.getStoreId()
    }


    /**
     * Sends one search request with the current category, store and page. The result goes to
     * ProductsResponseHandler, which receives all the call arguments, and a failure goes to
     * ProductsErrorHandler. A null filters list reaches the handler as an empty list.
     */
    fun fetchProducts(
        searchTerm: String?,
        artifactId: String?,
        sortOption: SortView?,
        currentQuery: String?,
        updateFacets: Boolean,
        filters: List<FilterOptionView>?,
    ) {
        // Selected filters joined with "|", prefixed by the artifact id when one is given
        var filterString = currentPage
            .takeIf { selectedFilters.isNotEmpty() }
            ?.let { selectedFilters.toList().joinToString("|", transform = QueryParamFormatter) }
            .orEmpty()

        // The artifact id comes first. Example: artifact "a1" with filters "x|y" gives "a1|x|y".
        // With no selected filters the string is just "a1". A null or blank artifact leaves the
        // string as it was.
        if (!artifactId.isNullOrBlank()) {
            filterString =
                if (filterString.isNotBlank()) "$artifactId|$filterString" else artifactId
        }

        productsProvider.searchProducts(
            query = searchTerm,
            categoryId = selectedCategory,
            storeId = storeId,
            page = currentPage,
            filters = filterString,
            sortBy = sortOption?.id,
            boostIds = currentQuery
        )
            .success(
                ProductsResponseHandler(
                    this,
                    searchTerm,
                    artifactId,
                    sortOption,
                    currentQuery,
                    updateFacets,
                    filters.orEmpty(),
                )
            )
            .fail(ProductsErrorHandler(this))


    }

    /**
     * By default the cache is not refreshed and the LiveData is updated.
     */
    fun loadFavorites(refreshCache: Boolean = false, updateLiveData: Boolean = true) {

        viewModelScope.launch {
            // The coroutine's scope is set to the launched scope before run, so its work belongs
            // to viewModelScope and stops when the view model is cleared.
            FavoritesListCoroutine2(
                this@ProductsListViewModel, updateLiveData, refreshCache
            ).also { it.scope = this }.run()
        }
    }

    /**
     * The default currentQuery is read from lastSearchQuery at call time, not when the view model
     * is built.
     */
    fun loadProducts(
        searchTerm: String?,
        updateFacets: Boolean = false,
        isRefresh: Boolean = false,
        currentQuery: String? = lastSearchQuery,
        filters: List<FilterView>? = null,
    ) {
        // While a load is marked in progress, the whole call is dropped, including the query and
        // page updates. A null or false flag lets it run.
        if (isLoadingLiveData.value != true) {

            // Published before the launch, so observers and later reloads see the new term even
            // before results arrive.
            searchQueryLiveData.value = searchTerm
            isRefreshing = isRefresh
            if (isRefresh) {
                // Without isRefresh, the page stays where it was.
                currentPage = 0
            }

            viewModelScope.launch {
                ProductsListCoroutine(
                    this@ProductsListViewModel,
                    updateFacets,
                    filters,
                    currentQuery
                ).also { it.scope = this }.run()
            }
        }
    }


    /**
     * Only turns an option on; options selected before stay selected. The list reloads only when
     * both the filter family (matched by id) and its option (matched by label) exist among the
     * pending filters.
     */
    override fun onFilterSelected(filterCode: String, filter: VisualFilterView) {
        viewModelScope.launch {
            val listModel = productListLiveData.value
            val filterFamily =
                listModel?.pendingFilters?.firstOrNull { it.id == filter.id }
            val selectedOption = filterFamily?.options?.firstOrNull { it.label == filter.label }


            // Looked up again by value, so the first option carrying that value is the one marked,
            // even if another option has the same label.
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
     * The page is reset either way. With resetPage false, no request is made: the model is posted
     * again so observers redraw with the newly applied filters and sorts. The copy into the
     * applied lists happens even when loadProducts then drops the call because a load is running.
     */
    fun refreshProducts(resetPage: Boolean = true) {
        currentPage = 0
        productListLiveData.value?.let {
            it.filters = it.pendingFilters
            it.sorts = it.pendingSorts
        }

        if (resetPage) {
            loadProducts(searchQueryLiveData.value, isRefresh = true)
        } else {
            productListLiveData.postValue(productListLiveData.value)
        }
    }

    /**
     * Fetches the category. If it has a parent, it fetches the parent too and hands the
     * half-filled model to the parent's success or failure handler. With no parentId, the model is
     * posted as it is.
     */
    fun getCategoriesById(categoryId: String) {
        viewModelScope.launch {
            categoriesProvider.getCategory(categoryId).success {
                val categoriesModel = CategoriesModel()
                categoriesModel.withCategoryResponse(it)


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

    /**
     * The signed-in customer's id, which the hearts calls take; null for a guest.
     */
    fun getSessionId() = sessionManagerDAO.getCustomerId().takeIf { sessionManagerDAO.isSignedIn() }

    /**
     * Null for a guest, the same as getSessionId.
     */
    fun favoritesListId() = getSessionId()

    /**
     * Counts the selected options of the applied filters, not the pending ones. Example: two
     * filters with 2 and 1 options selected give 3.
     */
    fun countSelectedOptions(productListModel: ProductListModel): Int {
        return productListModel.filters
            .map { it.options.filter { option -> option.isSelected } }
            .flatten()
            .size
    }

    /**
     * Setting the loading flag to false reopens loadProducts. selectedFilters, storeId and
     * storePreferences are left untouched. These setValue calls must run on the main thread.
     */
    fun resetState() {
        currentPage = 0
        isLoadingLiveData.value = false
        searchQueryLiveData.value = null
        productListLiveData.value =
            ProductListModel(mutableListOf(), mutableListOf(), 0, mutableListOf(), mutableListOf())
        sortOptionLiveData.value = 0
        lastSearchQuery = null
        selectedCategory = null
        selectedSubCategory = null

    }

    /**
     * Changes the pending selection only, then asks for new facets without touching the applied
     * filters. If the group or option is not found, the model is still posted and the facets still
     * reload.
     */
    fun updatePendingFilters(
        filterView: FilterView,
        optionView: FilterOptionView,
        shouldSelect: Boolean,
    ) {
        viewModelScope.launch {
            val currentProductModel = productListLiveData.value
            val targetFilterGroup =
                currentProductModel?.pendingFilters?.firstOrNull { it.id == filterView.id }
            val targetOption =
                targetFilterGroup?.options?.firstOrNull { it.value == optionView.value }
            if (targetOption != null) {
                targetOption.isSelected = shouldSelect
            }
            productListLiveData.postValue(productListLiveData.value)

            loadProducts(searchQueryLiveData.value, updateFacets = true)
        }
    }

    /**
     * Keys are compared in lowercase under the default locale. Example: "Color" updates an
     * existing "color" flag. An unknown key changes nothing and nothing is saved.
     */
    fun updateParentFilterFlag(filter: String, flagValue: Boolean) {
        val facetFlags = sessionManagerDAO.getParentFilterFlags()
        val formattedKey = filter.lowercase(Locale.getDefault())

        // Only flags that are already known get updated
        if (facetFlags.filterFlags.containsKey(formattedKey)) {
            facetFlags.filterFlags[filter.lowercase(Locale.getDefault())] = flagValue
            sessionManagerDAO.setParentFilterFlags(facetFlags)
        }
    }

    /**
     * Loads the given category's products for the current search term, from the first page when
     * reset.
     */
    fun fetchProducts(categoryId: String?, reset: Boolean = false) {
        // Stored before loading, so the request picks up this category; a null id clears it.
        selectedCategory = categoryId
        categoryIdLiveData.value = categoryId
        loadProducts(searchQueryLiveData.value, isRefresh = reset)
    }

    fun updateSelectedCategory(searchValue: String) {
        searchQueryLiveData.value = searchValue
    }

    /**
     * Null clears the selection to an empty map.
     */
    fun updateSelectedFilters(filters: Map<String, String>?) {
        selectedFilters = filters.orEmpty()
    }

    fun resetPendingFilters() = app.viewmodel.tasks.resetPendingFilters(this)

    /**
     * Marks the given sort as the only selected pending sort; it applies with the next refresh.
     */
    fun onSortOptionClicked(sort: SortView) = app.viewmodel.tasks.updatePendingSorts(this, sort)

    /**
     * Asks for the item count of the pending filters (a facets request, which leaves the shown
     * products as they are); with isRefresh the next page load starts from the first page.
     */
    fun refreshPendingCount(isRefresh: Boolean) =
        loadProducts(searchQueryLiveData.value, updateFacets = true, isRefresh = isRefresh)

    fun loadRecommendations(query: String, storeId: String) = searchRecommendationsContinuation(this, storeId, query)

    fun addToHearts(upc: String, productId: String) = AddToFavoritesCoroutine(this, upc, productId).run()

    /**
     * Unlike addToHearts, this task is given viewModelScope explicitly.
     */
    fun removeFromHearts(itemId: String, productId: String, upc: String) =
        RemoveFromFavorites(viewModelScope, this, itemId, productId, upc).run()


}
