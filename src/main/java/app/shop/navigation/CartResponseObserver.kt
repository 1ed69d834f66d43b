package app.shop.navigation

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import kotlinx.coroutines.launch
import app.viewmodel.tasks.CartErrorHandler2
import app.viewmodel.tasks.ProductDetailsLoadAction
import app.viewmodel.tasks.getAtcRecoZones

/**
 * Adds the UPCs of the fragment to the cart one at a time. Once all of them are added,
 * refreshes the session and loads the recommendations for the added products.
 */
class CartResponseObserver(private val fragment: ProductDetailFragment) : Observer<CartResponse> {
    override fun onChanged(cart: CartResponse) {
        // One add to cart request has finished, move on to the next UPC
        fragment.upcIndex += 1

        fragment.upcs?.let { nullableUpcArray ->
            if (nullableUpcArray.isNotEmpty()) {
                // With three UPCs, the first and second responses queue indexes 1 and 2. The third
                // response makes upcIndex 3 and falls through to the session and recommendation
                // steps.
                if (nullableUpcArray.size > fragment.upcIndex) {
                    // More UPCs are left, so add the next one
                    val model = fragment.productDetailsViewModel
                    model.checkCanModifyCart("Add to Cart unsuccessful. Try again",
                            ProductDetailsLoadAction(
                                    model,
                                    nullableUpcArray[fragment.upcIndex]
                            )
                    )

                    // Stays true while adds remain, so the post add-to-cart dialog is still
                    // pending.
                    fragment.pendingPostAtc = true
                    ProductDetailFragment.syncCartState(fragment)
                    return
                }
            }
        }

        // Only UPCs found in the returned cart give a cart product. A null upcs array leads to an
        // empty product list for the recommendations.
        val cartItems = fragment.upcs?.mapNotNull { upc ->
            cart.items.firstOrNull { cartItem -> cartItem.upc == upc }?.let(CartProductModel::fromResponse)
        }

        fragment.productDetailsViewModel.apply {
            val sessionToken = sessionManagerDAO.getCustomerId()
            cartProvider.getCart(sessionToken)
                    .fail(CartErrorHandler2(this))
            viewModelScope.launch {
                getAtcRecoZones(
                        cartProducts = cartItems ?: listOf(),
                        showOverlay = true
                )
            }
        }

        ProductDetailFragment.syncCartState(fragment)
    }
}
