/*
 * Places an Afterpay order for a cart with the Afterpay token, records the checkout, then passes
 * the order response to onPlaced. Failures post AfterpayError and are not logged.
 */
package app.cart.async

import com.fenlatia.android.api.models.AfterPayOrderRequest
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class PlaceAfterpayOrderJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val cart:CartResponse,
    val token:String,
    val onPlaced:(AfterPayOrderResponse)->Unit
) {

    fun run() {
        viewModel.cartProvider.createAfterPayOrder(
            request = AfterPayOrderRequest( cartId = cart.id, afterpayToken = token)
        ).success{
            // Checkout tracking uses the new order id with isAfterpay set, and it runs before
            // onPlaced.
            viewModel.trackCheckout(
                checkoutId = it.orderId,
                isPaypal = false,
                isAfterpay = true
            )
            onPlaced(it)
        }.fail {
            viewModel.errorLiveData.postValue(CartUiState.Error.AfterpayError)
        }
    }
}
