/*
 * Builds an Afterpay token request from the cart and customer, sends it, and hands the returned
 * redirect checkout URL to the optional callback.
 */
package app.cart.async

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CreateAfterPayTokenRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel

class CreateAfterPayTokenJob(
    private val viewModel: CartViewModel,
    private val cart: CartResponse,
    private val customer: CustomerResponse,
    private val onResult: ((String) -> Unit)?,
) {

    fun run() {

        val request = CreateAfterPayTokenRequest().buildAfterPayTokenWith(cart, customer)
        // On failure an Afterpay error is posted and the callback is never invoked.
        viewModel.cartProvider.createAfterPayToken(request).success {
            // When onResult is null, a successful result is dropped.
            onResult?.invoke(it.redirectCheckoutUrl)
        }.fail { viewModel.errorLiveData.postValue(CartUiState.Error.AfterpayError) }

    }

}
