package app.cart.listeners

import androidx.lifecycle.viewModelScope
import app.cart.async.MoveToSaveForLaterJob
import com.fenlatia.android.ui.navigation.cart.CartFragment
import kotlinx.coroutines.launch

/**
 * Moves the items that cannot ship to home to saved for later, as the fragment's own save-for-later
 * does.
 */
class RemoveUnavailableItemsHandler(
    private val fragment: CartFragment,
    private val itemIds: List<String>
) : () -> Unit {
    override fun invoke() {
        fragment.cartViewModel.uiState.value?.cart?.id?.let { cartId ->
            fragment.cartViewModel.viewModelScope.launch {
                MoveToSaveForLaterJob(
                    this, fragment.cartViewModel, cartId, itemIds
                ) { fragment.customerViewModel.clearData() }.run()
            }
        }
    }
}
