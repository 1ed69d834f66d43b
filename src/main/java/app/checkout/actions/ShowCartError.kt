/*
 * Error callback that turns any exception into the generic cart error on the checkout view model.
 * The exception itself is neither logged nor inspected.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

class ShowCartError(
    private val checkoutViewModel: CheckoutViewModel,
    selectedAddress: Address,
    cart: CartResponse,
    onComplete: (PlacedOrderResponse) -> Unit
): (Exception)-> Unit {

    override fun invoke(throwable: Exception) {
        checkoutViewModel.errorState.postValue(CheckoutUiState.Error.CartError)
    }
}
