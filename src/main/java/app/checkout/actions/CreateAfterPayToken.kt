/*
 * Asks the backend for an Afterpay checkout token built from the cart and the customer, who may be
 * null. The returned redirect URL goes to onRedirect.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CreateAfterPayTokenRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class CreateAfterPayToken(
    private val scope: CoroutineScope,
    private val checkoutViewModel: CheckoutViewModel,
    private val cart: CartResponse,
    private val customer: CustomerResponse?,
    private val onRedirect: ((String) -> Unit)?) {

    fun run() {
        checkoutViewModel.cartProvider.createAfterPayToken(
            request =
                CreateAfterPayTokenRequest().buildAfterPayTokenWith(cart, customer))
                .success { response ->
                    onRedirect?.invoke(response.redirectCheckoutUrl)
                }
                .fail {
                    // On failure only the Afterpay error is posted: nothing is logged, no redirect
                    // happens, and loading is untouched.
                    checkoutViewModel.errorState.postValue(
                        CheckoutUiState.Error.AfterpayError)
                }

    }

}
