/*
 * Wraps a fulfillment change as a no-argument function that can be stored and run later.
 */
package app.cart.async

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.TripOption
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger

/**
 * Every invoke builds a fresh request from the captured cart and choices and sends it to
 * setFulfillment. onComplete runs only on success; a failure is logged and posted as a cart error
 * instead.
 */
class UpdateFulfillmentAction(
    private val viewModel: CartViewModel,
    private val cart: CartResponse,
    private val fulfillmentType: FulfillmentType,
    private val storeId: String?,
    private val tripOption: TripOption?,
    val onComplete: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        viewModel.cartProvider.setFulfillment(
            cart.id,
            FulfillmentRequest(fulfillmentType, storeId, tripOption)
        ).success {
            onComplete?.invoke()
        }.fail {
            Logger.logThrowable(it)
            viewModel.errorLiveData.postValue(CartUiState.Error.CartError)
        }
    }
}
