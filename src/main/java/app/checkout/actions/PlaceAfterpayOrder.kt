/*
 * Places an Afterpay order for a cart with the given payment token, records the checkout for
 * tracking and passes the order response to onPlaced.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.AfterPayOrderRequest
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class PlaceAfterpayOrder(
    private val scope: CoroutineScope,
    private val checkoutViewModel: CheckoutViewModel,
    private val cart: CartResponse,
    private val paymentToken: String,
    private val onPlaced: (AfterPayOrderResponse) -> Unit) {
    fun run() {
        checkoutViewModel.cartProvider.createAfterPayOrder(
            AfterPayOrderRequest(cart.id,paymentToken))
                .success {orderResponse ->
                    checkoutViewModel.trackCheckout(orderResponse.orderId, false, true)
                    // trackCheckout receives the order id before the caller sees the response.
                    onPlaced.invoke(orderResponse)
                }
                .fail {
                    // On failure only the Afterpay error is posted: loading is not touched and
                    // onPlaced is not called.
                    checkoutViewModel.errorState
                            .postValue(CheckoutUiState.Error.AfterpayError)
                }
    }
}
