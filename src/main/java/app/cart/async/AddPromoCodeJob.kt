/*
 * Sends the current cart's id and the promo code through the cart provider's removeItem call.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel

class AddPromoCodeJob(
    private val viewModel: CartViewModel,
    private val promoCode: String,
) {

    /**
     * A cart error is posted when either the ui state or its cart is null, because the chain then
     * yields null.
     */
    fun run() = viewModel.uiState.value?.run {
        cart?.let { cartResponse ->
            viewModel.cartProvider.removeItem(cartResponse.id, promoCode).fail {
                viewModel.errorLiveData.postValue(CartUiState.Error.PromoCodeError)
            }
        }
    } ?: viewModel.errorLiveData.postValue(CartUiState.Error.CartError)

}
