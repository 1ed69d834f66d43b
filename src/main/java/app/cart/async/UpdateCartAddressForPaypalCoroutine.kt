/*
 * Chains three provider calls: fetch the customer, rewrite the chosen saved address with the new
 * data, then point the cart at that address with the given request type. Each step starts only
 * after the previous promise resolves, so any failure skips the rest. That failure is logged and
 * posted as a cart error. complete receives the updated cart only when all three steps succeed.
 */
package app.cart.async

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger
import nl.komponents.kovenant.functional.bind

internal fun CartViewModel.updateCartAddressForPaypal(
    cartId: String,
    addressId: String,
    addressData: CustomerAddressRequest,
    customerId: String,
    updateAddressType: UpdateCartAddressRequestType,
    complete: ((CartResponse) -> Unit)?
) {
    customerProvider.fetchCustomer(customerId, false).bind { customer ->
        val customerAddress = customer.address.firstOrNull { it.id == addressId }
        // Carry the saved address's flags over to the request
        customerProvider.updateAddress(
            customerId,
            addressId,
            addressData.copy(
                isPreferredBilling = customerAddress?.isPreferredBilling ?: false,
                isPreferredShipping = customerAddress?.isPreferredShipping ?: false,
                isMilitaryAddress = customerAddress?.isMilitaryAddress ?: false
            )
        )
    }.bind {
        cartProvider.updateCartAddress(
            cartId,
            addressId,
            updateAddressType
        )
    }.success {
        complete?.invoke(it)
    }.fail {
        Logger.logThrowable(it)
        errorLiveData.postValue(CartUiState.Error.CartError)
    }
}
