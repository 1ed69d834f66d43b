/*
 * Passes a cart response on to the product-details view model's handleCartResponse, always with
 * the flag set to true.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

internal class CartResponseHandler(private val viewModel: ProductDetailsViewModel) :
    (CartResponse) -> Unit {
    override fun invoke(cartResponse: CartResponse) {
        viewModel.handleCartResponse(cartResponse, true)
    }

}
