/*
 * Marks as selected only the pending sort whose id matches the chosen sort, then reposts the same
 * list value so observers refresh.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.SortView
import com.fenlatia.android.viewmodels.ProductsListViewModel

internal fun updatePendingSorts(productListViewModel: ProductsListViewModel,
        selectedSort: SortView) {
    productListViewModel.productListLiveData.value?.let { result ->
        result.pendingSorts?.forEach {
            it.isSelected = it.id == selectedSort.id
        }
    }
    productListViewModel.productListLiveData.run { postValue(value) }
}
