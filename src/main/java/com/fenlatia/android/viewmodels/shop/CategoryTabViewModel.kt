package com.fenlatia.android.viewmodels.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.CategoryRepository
import app.customer.RedirectService
import app.viewmodels.shop.coroutines.CategoryGetCategoriesCoroutine
import app.viewmodels.shop.coroutines.CategoryNoRedirectCallback
import app.viewmodels.shop.coroutines.CategoryRedirectCallback
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.utils.ParseMap

/**
 * The category tree of the Shop tab, and the choice of a category, which may redirect elsewhere.
 */
class CategoryTabViewModel(
    val redirectProvider: RedirectService,
    val categoriesRepository: CategoryRepository
) : ViewModel() {

    val categoriesLiveData: LiveData<CategoriesModel?> get() = categoriesRepository.getCategories()

    /**
     * Requests the category tree; categoriesLiveData gets it when the request succeeds.
     */
    fun getCategories() = CategoryGetCategoriesCoroutine(viewModelScope, this).run()

    /**
     * Looks up the redirect of the category's page. The callback gets the category it leads to with
     * that page's filters, or the category itself with no filters when there is no redirect.
     */
    fun loadCategoryFilters(category: CategoryView, callback: (CategoryView, ParseMap) -> Unit) {
        redirectProvider.fetchRedirectUrl("/${category.id}")
            .success(CategoryRedirectCallback(this, category, callback))
            .fail(CategoryNoRedirectCallback(this, category, callback))
    }

    fun selectCategory(category: CategoryView, callback: (CategoryView, ParseMap) -> Unit) =
        loadCategoryFilters(category, callback)
}
