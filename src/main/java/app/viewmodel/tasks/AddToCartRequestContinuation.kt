package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import nl.komponents.kovenant.task

internal fun addToCartRequestContinuation(viewModel: ProductDetailsViewModel, id: String, qty: Int, upc: String?) {

    task {
        val request = CartItemRequest(id, qty, upc)

        var cartSelected = viewModel.getCartId()
        if (cartSelected == null) {
            // With no cart id yet, the customer's cart is loaded first; get() blocks this task until it
            // returns, so the item has a cart.
            cartSelected = viewModel.cartProvider.getCart(viewModel.sessionManagerDAO.getCustomerId()).get().id
        }

        viewModel.cartProvider.addItem(cartSelected, request)
            .fail(CartUpdateErrorHandler(viewModel))
            .success(CartResponseHandler(viewModel))
    }.fail(CartUpdateFailureHandler(viewModel))
}
