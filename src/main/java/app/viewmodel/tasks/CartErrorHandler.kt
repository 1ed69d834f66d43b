/*
 * Error callback for cart setup: logs the exception, clears the loading flag only when progress
 * was shown, and posts false to canModifyCart.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

internal class CartErrorHandler(private val viewModel: ProductDetailsViewModel,
                                cartResponse: CartResponse, private val showProgress: Boolean) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        timber.log.Timber.e(exception, "ensureCartStore failed")

        if (showProgress) {
            viewModel.isLoading.postValue(false)
        }
        viewModel.canModifyCart.postValue(false)
    }
}
