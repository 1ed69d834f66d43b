package com.fenlatia.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.fenlatia.android.models.CategoriesModel
import app.customer.CategoryRepository

class CategoriesViewModel(
    val categoriesProvider: CategoryRepository
) : ViewModel() {

    /**
     * The identity map exposes the repository source as read-only LiveData. It only updates while
     * observed.
     */
    val categoriesLiveData: LiveData<CategoriesModel> = Transformations.map(categoriesProvider.categoriesSource) { it }
}
