/*
 * Sends the cart id and item list to the cart provider's applyPromoCodes. Success calls the
 * optional onDone, while failure logs the exception and posts CartError.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class MoveToSaveForLaterJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val cartId:String,
    val items:List<String>,
    val onDone:(()->Unit)?
) {
    fun run() {
        viewModel.cartProvider.applyPromoCodes(cartId, items).success {
            onDone?.invoke()
        }.fail {
            timber.log.Timber.e(it)
            viewModel.errorLiveData.postValue(CartUiState.Error.CartError)
        }
    }
}
