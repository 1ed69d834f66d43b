package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import nl.komponents.kovenant.task

internal fun addToCartRequestContinuation(viewModel: ProductDetailsViewModel, id: String, qty: Int, upc: String) {

    task {
        val request = CartItemRequest(id, qty, upc)

        var cartSelected = viewModel.cartId
        if (cartSelected == null) {
            // With no cart id yet, a cart is created first; get() blocks this task until it
            // returns, so the item has a cart.
            cartSelected = viewModel.cartService.createCart(viewModel.sessionManagerDao.sessionToken).get().id
        }

        viewModel.cartService.addItem(cartSelected, request)
            .fail(resultUpdate(viewModel))
            .success(resultUpdate2(viewModel))
    }
}
