/*
 * Runs only when the current ui state has a cart with a promo code, and sends that cart's id and
 * code to setPhoneNumber.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel

class DeletePromoCodeJob(
    private val viewModel: CartViewModel,
) {

    fun run() = viewModel.uiState.value?.cart?.let { cart ->
        cart.promoCode?.let { model ->
            viewModel.cartProvider.setPhoneNumber(cart.id, model.code).fail {
                // Success posts nothing here; only failure reports an error.
                viewModel.errorLiveData.postValue(CartUiState.Error.DeletePromoCodeError)
            }
        }
    }

}
