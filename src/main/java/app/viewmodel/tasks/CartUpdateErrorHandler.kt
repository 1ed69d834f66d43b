package app.viewmodel.tasks

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.NinjaExceptionType

class CartUpdateErrorHandler(val action: AddToCartRequestAction) : (NinjaException) -> Unit {
    /**
     * Clears loading, posts the error type, with null becoming Unknown, and disables further cart
     * changes.
     */
    override fun invoke(e: NinjaException) {
        action.outer.viewModel.isLoading.postValue(false)
        action.outer.viewModel.errorType.postValue(
            e.type ?: NinjaExceptionType.Unknown)
        action.outer.viewModel.canModifyCart.postValue(false)
    }
}
