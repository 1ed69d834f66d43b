/*
 * Looks up stores near the address's postal code and checks how far the chosen store is against
 * the limit. The order is placed through the view model only if that check passes. Otherwise the
 * UI state is flagged for a distance check.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

suspend fun placeOrderDistanceCheckCoroutine(
    vm: CheckoutViewModel,
    address: Address, store: Store, limit: Int, onOrderPlaced: (PlacedOrderResponse) -> Unit
) {
    // Loading is raised before the lookup. The failure branch lowers it, and the mismatch branch
    // clears isLoading in uiState instead.
    vm.loading.postValue(true)
    vm.storeProvider.findStores(address.postalCode, 0, null)
        .success { storeResponse ->
            val selectedStore = storeResponse.stores.find { it.id == store.id }
            // Only place the order when the selected store is found and not farther than the limit
            if (selectedStore != null && !(selectedStore.distance > limit)) {
                // Reached when the distance is at most the limit, so a distance of 10 with a limit
                // of 10 still places the order.
                vm.placeOrder(onOrderPlaced)
            } else {
                // Also reached when the store id is absent from the results. The current state is
                // copied, so other fields keep their values.
                vm.uiState.postValue(
                    vm.uiState.value?.copy(
                        isLoading = false,
                        requiresDistanceCheck = true
                    )
                )
            }
        }
        .fail {
            vm.loading.postValue(false)
        }
}
