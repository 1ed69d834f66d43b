/*
 * Calls the cart provider's setEmail with the cart and store ids and reports back through
 * complete: true on success, or false after logging the failure and posting a cart error.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger

internal fun CartViewModel.updateCartSelectedStore(
    cartId: String,
    storeId: String,
    complete: ((Boolean) -> Unit)?
) {
    cartProvider.setEmail(
        cartId,
        storeId
    ).success {
        complete?.invoke(true)
    }.fail {
        Logger.logThrowable(it)
        errorLiveData.postValue(CartUiState.Error.CartError)
        complete?.invoke(false)
    }
}
