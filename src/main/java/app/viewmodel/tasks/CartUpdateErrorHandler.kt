/*
 * Handles a failed cart update on the product details screen: loading stops, the error type is
 * posted (Unknown when missing), and canModifyCart is set to false.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.NinjaExceptionType
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

class CartUpdateErrorHandler(val viewModel: ProductDetailsViewModel) : (NinjaException) -> Unit {
    override fun invoke(e: NinjaException) {
        viewModel.isLoading.postValue(false)
        viewModel.errorType.postValue(
            e.type ?: NinjaExceptionType.Unknown)
        viewModel.canModifyCart.postValue(false)
    }
}
