/*
 * Attaches a payment method to the cart. Only failure is handled, by logging, posting a cart error
 * and clearing loading; there is no success callback.
 */
package app.checkout.actions

import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

suspend fun updateCartPaymentMethodCoroutine(vm: CheckoutViewModel, cartId: String, paymentMethodId: String) {
    vm.cartProvider.addPaymentToCart(cartId, paymentMethodId)
        .fail {
            timber.log.Timber.e(it)
            vm.errorState.postValue(CheckoutUiState.Error.CartError)
            vm.loading.postValue(false)
        }
}
