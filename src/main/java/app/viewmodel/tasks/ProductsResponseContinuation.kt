/*
 * Reloads products for the current search query as a refresh. The pending filters are read from
 * the shared ObjectRef's element at the moment of the call.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.viewmodels.ProductsListViewModel
import kotlin.jvm.internal.Ref

internal fun productsResponseContinuation(
    viewModel: ProductsListViewModel, filtersModel: Ref.ObjectRef<out ProductListModel>) {
    viewModel.loadProducts(
        viewModel.searchQueryLiveData.value, isRefresh = true, filters = filtersModel.element.pendingFilters)
}
