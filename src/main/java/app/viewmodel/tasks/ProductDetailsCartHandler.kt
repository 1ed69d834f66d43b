/*
 * Applies a cart response to the product details view model: it stores any selected store, posts
 * the cart, clears loading only when clearLoading is set and re-enables cart edits.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

class ProductDetailsCartHandler(
	private val viewModel: ProductDetailsViewModel,
	private val clearLoading: Boolean
) : (CartResponse) -> Unit {
	override fun invoke(cart: CartResponse) {
		cart.selectedStore?.let { selectedStore ->
			viewModel.storeProvider.setSelectedStore(selectedStore)
		}
		viewModel.cartLiveData.postValue(cart)
		if (clearLoading) {
			viewModel.isLoading.postValue(false)
		}
		viewModel.canModifyCart.postValue(true)
	}
}
