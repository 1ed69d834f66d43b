package app.cart.async

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import nl.komponents.kovenant.functional.bind
import nl.komponents.kovenant.task

/**
 * Attaches an address to the cart, reusing a customer's saved address when one matches.
 */
class AddNewAddressJob(
    private val viewModel: CartViewModel,
    private val cartId: String,
    private val addressRequest: CustomerAddressRequest,
    private val cart: CartResponse,
    private val addressType: UpdateCartAddressRequestType,
    private val onSuccess: ((CartResponse) -> Unit)?,
    ) {

    /**
     * The customer is looked up by the id passed as cartId (callers pass the customer id) before
     * deciding whether to create an address.
     */
    fun run() = viewModel.customerProvider.fetchCustomer(cartId, false)
        .bind { customer ->
            customer.address.firstOrNull { customerAddress ->
                customerAddress.isEqualTo(addressRequest)
            }?.let {
                // A saved address with the same name and address is reused without another add call.
                task { it }
            } ?: viewModel.customerProvider.addAddress(cartId, addressRequest)
        }
        .bind { address ->
            viewModel.cartProvider.updateCartAddress(
                cart.id,
                address!!.id,
                addressType
            )
        }
        .success {
            // The caller is notified only after the cart address update succeeds; null skips it.
            onSuccess?.invoke(it)
        }
        .fail {
            timber.log.Timber.e(it)
            viewModel.errorLiveData.postValue(CartUiState.Error.CartError)
        }

}
