/*
 * Passes the shipping method to the cart provider's addPromoCode for the cart; a failure posts a
 * cart error without logging it.
 */
package app.cart.async

import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel

internal fun CartViewModel.updateShippingMethodForCart(
    cartId: String,
    shippingMethod: String
) {
    cartProvider.addPromoCode(cartId, shippingMethod)
        .fail {
            errorLiveData.postValue(CartUiState.Error.CartError)
        }
}
