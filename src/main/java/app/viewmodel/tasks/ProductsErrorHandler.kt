/*
 * Error callback for a products fetch that only clears the list view model's loading flag and
 * ignores the exception.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductsListViewModel

class ProductsErrorHandler(
    val viewModel: ProductsListViewModel,
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        this.viewModel.isLoadingLiveData.postValue(false)
    }
}
