/*
 * Sets the first and last name on the cart's shipping address by cart id, then runs the optional
 * callback. On failure it logs, posts a cart error and clears loading without calling the
 * callback.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

suspend fun updatePickUpPersonCoroutine(vm: CheckoutViewModel, cart: CartResponse, firstName: String, lastName: String, onUpdated: (() -> Unit)?) {
    vm.cartProvider.updateShippingAddress(cart.id, firstName, lastName)
        .success {
            onUpdated?.invoke()
        }.fail {
            timber.log.Timber.e(it)
            vm.errorState.postValue(CheckoutUiState.Error.CartError)
            vm.loading.postValue(false)
        }
}
