package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.CartResponse
import kotlinx.coroutines.launch

/**
 * On a cart result, tracks the view and handles the cart with no previous upgrades. It also
 * refreshes the session, with failures going to SessionUpdateErrorHandler.
 */
class CartResponseHandler2(
    val parentHandler: CartErrorHandlerParent
) : (CartResponse) -> Unit {
    override fun invoke(cart: CartResponse) {
        this.parentHandler.viewModel.trackCartItemView(cart, this.parentHandler.upc)
        this.parentHandler.viewModel.handleCartResponse(cart = cart, hasPreviousUpgrades = false)
        this.parentHandler.viewModel.cartProvider.updateSession(
            this.parentHandler.viewModel.sessionManagerDao.getSessionToken()
        ).fail(SessionUpdateErrorHandler)
        // Only the first product with a size of this UPC is rebuilt. If none matches, nothing is
        // launched.
        this.parentHandler.viewModel.allProducts
            ?.find { product -> product.sizes.any { size -> size.upc == this.parentHandler.upc } }
            ?.let { product ->
                this.parentHandler.viewModel.viewModelScope.launch {
                    this@CartResponseHandler2.parentHandler.viewModel.buildList(
                        listOf(product.id),
                        false
                    )
                }
            }
    }
}
