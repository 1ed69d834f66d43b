/*
 * Places a PayPal order for a cart; on success it records the checkout and hands the placed order
 * to onPlaced. On failure it logs the exception and maps its type to a cart error. An out-of-stock
 * error goes through a cart reload with OutOfStockNotifier, and any other error is posted at once.
 */
package app.cart.async

import com.fenlatia.android.api.models.NinjaExceptionType
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class PlacePaypalOrderJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val cartId:String,
    val payerId:String,
    val returnUrl:String,
    val billingAddress:PaypalOrderRequest.BillingAddress,
    val onPlaced:(PlacedOrderResponse)->Unit
) {

    fun run() {
        // returnUrl is sent in the request's transactionId field.
        viewModel.orderProvider.placePaypalOrder(
            paypalOrder = PaypalOrderRequest(
                cartId = cartId,
                payerId = payerId,
                transactionId = returnUrl,
                billingAddress = billingAddress
            )
        ).success {
            viewModel.trackCheckout(
                checkoutId = it.orderId,
                isPaypal = true,
                isAfterpay = false
            )
            onPlaced(it)
        }.fail {
            timber.log.Timber.e(it)

            // Every type other than OutOfStockError maps to Error.None, which the else branch
            // posts as it is.
            val error = when(it.type){
                NinjaExceptionType.OutOfStockError -> CartUiState.Error.OutOfStockError
                else                          -> CartUiState.Error.None
            }
            // An out-of-stock error is posted by OutOfStockNotifier once the cart has reloaded, so the
            // UI shows the updated items, rather than directly.
            if(error == CartUiState.Error.OutOfStockError){
                // This job is passed as the notifier's holder, so the notifier can reach the same
                // view model's errorLiveData.
                viewModel.getCart(viewModel.sessionManagerDAO.getCustomerId(), OutOfStockNotifier(this, error))
            } else {
                viewModel.errorLiveData.postValue(error)
            }
        }
    }
}
