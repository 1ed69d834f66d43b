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
        viewModel.paypalApi.placePaypalOrder(
            request = PaypalOrderRequest(
                cartId = cartId,
                payerId = payerId,
                returnUrl = returnUrl,
                billingAddress = billingAddress
            )
        ).success {
            // The order is recorded as PayPal before onPlaced receives the response.
            viewModel.onOrderPlaced(
                placedOrderId = it.orderId,
                isPaypal = true,
                isAfterpay = false
            )
            onPlaced(it)
        }.fail {
            s1.a.a.a(it)

            // Only OutOfStock gets a specific state. Every other failure type maps to Error.None,
            // which is still posted.
            val error = when(it.type){
                NinjaExceptionType.OutOfStock -> CartUiState.Error.OutOfStockError
                else                          -> CartUiState.Error.None
            }
            // An out-of-stock error is posted through withCart with the current cart, using
            // OutOfStockNotifier, rather than directly.
            if(error == CartUiState.Error.OutOfStockError){
                viewModel.withCart(viewModel.cartStore.currentCart(), OutOfStockNotifier(this, error))
            } else {
                viewModel.errorLiveData.postValue(error)
            }
        }
    }
}
