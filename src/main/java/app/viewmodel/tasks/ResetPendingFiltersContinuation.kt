/*
 * Copies the current product list's applied filters into its pendingFilters, and does nothing when
 * the list or its filters are null.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductsListViewModel

internal fun resetPendingFilters(productListViewModel: ProductsListViewModel) {
    productListViewModel.productListLiveData.value?.filters?.let { filters ->
        productListViewModel.productListLiveData.value?.pendingFilters = productListViewModel.productListLiveData.value?.filters ?: throw NullPointerException()
    }
}
