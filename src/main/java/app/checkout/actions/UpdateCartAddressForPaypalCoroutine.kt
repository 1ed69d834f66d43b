/*
 * Refreshes a saved customer address and then points the cart at it, in three chained steps: fetch
 * the customer, update the address, then set the cart's address for the destination type. A
 * failure at any step skips the rest and goes to one handler that logs, posts a cart error and
 * clears loading.
 */
package app.checkout.actions

import app.api.extensions.fetchCustomer
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import nl.komponents.kovenant.functional.bind

suspend fun updateCartAddressForPaypalCoroutine(
    vm: CheckoutViewModel, cartId: String,
    addressId: String, addressRequest: CustomerAddressRequest, customerId: String,
    destinationType: UpdateCartAddressRequestType, onAddressSet: ((CartResponse) -> Unit)?
) {
    vm.customerProvider.fetchCustomer(customerId)
        .bind { customer ->
            val address = customer.address.find { it.id == addressId }
            // The preferred and military flags come from the stored address, not from the request.
            // If no address matches addressId, each flag becomes false.
            val addressToUse = addressRequest.copy(
                isPreferredBilling = address?.isPreferredBilling ?: false,
                isPreferredShipping = address?.isPreferredShipping ?: false,
                isMilitaryAddress = address?.isMilitaryAddress ?: false
            )
            vm.customerProvider.updateAddress(customerId, addressId, addressToUse)
        }.bind {
            // Runs only after updateAddress succeeds; its result is not used.
            vm.cartProvider.updateCartAddress(cartId, addressId, destinationType)
        }
        .success { cart -> onAddressSet?.invoke(cart) }
        .fail {
            timber.log.Timber.e(it)
            vm.errorState.postValue(CheckoutUiState.Error.CartError)
            vm.loading.postValue(false)
        }
}
