/*
 * Updates a cart line item with the product details view model's selected UPC and quantity. run
 * starts a Kovenant task that first finds the cart id, loading the customer's cart when the view
 * model has none, and then sends the update if the launcher carries a non-empty item id.
 * CartResponseHandler takes the result, and CartUpdateFailureHandler handles failures from the
 * update or the cart lookup.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartUpdateItemRequest
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then

class UpdateCartCoroutine(
    private val scope: CoroutineScope,
    private val launcher: UpdateCartLauncher
) {
    fun run() {
        task {
            val viewModel = launcher.viewModel
            // Without a known cart id, the customer's cart is loaded to obtain it
            val currentCartId = viewModel.getCartId()
                ?: viewModel.cartProvider.getCart(viewModel.sessionManagerDAO.getCustomerId()).get().id
            val itemId = launcher.itemId
            // A null or empty item id skips the update, and no handler is called.
            if (itemId != null && itemId.isNotEmpty()) {
                val updateRequest = CartUpdateItemRequest(viewModel.selectedUpc, viewModel.quantity, itemId)
                viewModel.cartProvider.updateItem(currentCartId, updateRequest)
                    .then(CartResponseHandler(viewModel))
                    .fail(CartUpdateFailureHandler(viewModel))
            }
        }.fail(CartUpdateFailureHandler(launcher.viewModel))
    }
}
