/*
 * A no-argument callback that, when invoked, posts its stored error to the holder job's
 * errorLiveData.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState

class OutOfStockNotifier(
    private val holder: PlacePaypalOrderJob,
    private val error: CartUiState.Error
) : () -> Unit {
    override fun invoke() {
        holder.viewModel.errorLiveData.postValue(error)
    }
}
