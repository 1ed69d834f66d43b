/*
 * Adds a SKU in a given quantity to the shopper's cart. run() starts a Kovenant task whose body,
 * AddStyleToCartTask, finds a cart id, sends the add request and wires the response handlers,
 * while CartUpdateFailureHandler receives failures of the task itself.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import unnamed.CartResponseHandler

class AddStyleToCartCoroutine(val viewModel: ProductDetailsViewModel, val sku: String, private val quantity: Int) {

    lateinit var scope: CoroutineScope

    fun run() {
        // The fail() here sees only exceptions thrown while the body runs, such as a failed cart
        // fetch, not failures of the promise the body returns.
        task(body = AddStyleToCartTask(this)).fail(CartUpdateFailureHandler(viewModel))
    }

    /**
     * Passed as owner to the handlers so they reach the same view model, sku and quantity.
     */
    class AddStyleToCartTask(val coroutine: AddStyleToCartCoroutine) : () -> Promise<Unit, Exception> {

        override fun invoke(): Promise<Unit, Exception> {
            val viewModel = coroutine.viewModel
            // Falls back to fetching the cart when no cart id is known yet
            val cartId = viewModel.getCartId()
                ?: viewModel.cartProvider.getCart(viewModel.sessionManagerDAO.getCustomerId()).get().id
            // Handlers attach in order: success and fail on the add promise, then then(), which
            // runs only on success and gives the promise the task returns.
            return viewModel.cartProvider
                .addItem(cartId, CartItemRequest(
                    coroutine.sku,
                    coroutine.quantity,
                    viewModel.findAvailableStoreId(coroutine.sku)
                ))
                .success(CartResponseHandler(0, this))
                .fail(CartErrorHandler3(this))
                .then(CartResponseHandler(1, this))
        }
    }


}
