/*
 * Queries stock for the selected color near zipCode and posts to isPageLoaded whether
 * storeInventory is above zero. Errors post false, and with no selected color nothing is
 * requested.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import nl.komponents.kovenant.then

internal fun storeAvailabilityContinuation(viewModel: ProductDetailsViewModel, zipCode: String) {
    viewModel.selectedColorView.value?.let { selectedColor ->
        viewModel.productsProvider.getProductInventory(selectedColor.id, zipCode).then { inventoryResponse ->
            viewModel.isPageLoaded.postValue(inventoryResponse.storeInventory > 0)
        }.fail {
            viewModel.isPageLoaded.postValue(false)
        }
    }
}
