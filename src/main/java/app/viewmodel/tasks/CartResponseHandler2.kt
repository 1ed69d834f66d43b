package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.CartResponse
import kotlinx.coroutines.launch

/**
 * On a cart result, tracks the add to cart and handles the cart without a fulfillment update. It
 * also reloads the customer's cart, with failures going to CartErrorLogger.
 */
class CartResponseHandler2(
    val parentHandler: CartErrorHandlerParent
) : (CartResponse) -> Unit {
    override fun invoke(cart: CartResponse) {
        this.parentHandler.viewModel.trackAddToCart(cart, this.parentHandler.upc)
        this.parentHandler.viewModel.handleCartResponse(cartResponse = cart, updateFulfillment = false)
        this.parentHandler.viewModel.cartProvider.getCart(
            this.parentHandler.viewModel.sessionManagerDAO.getCustomerId()
        ).fail(CartErrorLogger)
        // Only the first product with a size of this UPC is rebuilt. If none matches, nothing is
        // launched.
        this.parentHandler.viewModel.allProducts
            ?.find { product -> product.sizes.any { size -> size.upc == this.parentHandler.upc } }
            ?.let { product ->
                this.parentHandler.viewModel.viewModelScope.launch {
                    this@CartResponseHandler2.parentHandler.viewModel.getProductDetails(
                        product.id
                    )
                }
            }
    }
}
