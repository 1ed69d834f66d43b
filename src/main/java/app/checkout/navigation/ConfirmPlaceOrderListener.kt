/*
 * Answers a place-order confirmation sheet. Confirm clears the validated address from the UI
 * state. If one was set, it refetches the customer and hands the outcome to MatchCustomerAddress
 * or ShowCartError; otherwise it places the order directly. Cancel calls delete with the same
 * order callback.
 */
package app.checkout.navigation

import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment
import app.checkout.actions.MatchCustomerAddress
import app.checkout.actions.ShowCartError

class ConfirmPlaceOrderListener(
    private val fragment: CheckoutFragment,
    validatedAddress: ExperianAddress,
    private val onOrderPlaced: (PlacedOrderResponse) -> Unit,
) :
    BottomSheetConfirmationDialog.ConfirmationListener {
    override fun onConfirm(): Boolean {
        val viewModel = fragment.checkoutViewModel
        val onOrderPlaced = onOrderPlaced
        // Each early return gives true with no state change when the state, its cart or the
        // shipping address is null.
        val cust = viewModel.uiState.value ?: return true
        val cart = cust.cart ?: return true
        val shippingAddress = cart.shippingAddress ?: return true
        // This is read before the state is cleared, so the fetch below still receives it.
        val currentValidatedAddress = viewModel.uiState.value?.validatedAddress
        viewModel.uiState.value = cust.copy(validatedAddress = null)
        if (currentValidatedAddress != null) {
            val customerId = viewModel.sessionManager.getCustomerId()
            val isApiSuccess = viewModel.customerProvider.fetchCustomer(customerId, true)
                .success(MatchCustomerAddress(currentValidatedAddress, viewModel, shippingAddress, cart, onOrderPlaced))
                .fail(ShowCartError(viewModel, shippingAddress, cart, onOrderPlaced))
            // Only a null result from the chain falls through to placeOrder.
            if (isApiSuccess != null) {
                return true
            }
        }
        viewModel.placeOrder(onOrderPlaced)
        return true
    }

    override fun onCancel(): Boolean {
        fragment.checkoutViewModel.delete(onOrderPlaced)
        return true
    }
}
