/*
 * Exposes the repository's category tree to the UI and starts its loading through
 * CategoriesLoadCoroutine on viewModelScope.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.models.CategoriesModel
import app.customer.CategoryRepository
import app.viewmodel.tasks.CategoriesLoadCoroutine

class CategoriesViewModel(
    val categoriesProvider: CategoryRepository
) : ViewModel() {

    /**
     * The identity map passes every value through unchanged and gives a LiveData view of the
     * repository's data.
     */
    val categoriesLiveData: LiveData<CategoriesModel?> = Transformations.map(categoriesProvider.getCategories()) { it }

    /**
     * Requests the category tree; categoriesLiveData gets it when the request succeeds.
     */
    fun loadCategories() = CategoriesLoadCoroutine(viewModelScope, this).run()
}
