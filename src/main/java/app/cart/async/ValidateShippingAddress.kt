/*
 * Checks a shipping address against the Experian address search and reports a validated address,
 * or null, through onResult. run sends one search built from the address alone, takes only the
 * first suggestion, and hands its key to the cart view model to fetch the full address.
 */
package app.cart.async

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class ValidateShippingAddress(
    private val scope: CoroutineScope,
    private val cartViewModel: CartViewModel,
    private val address: Address,
    private val onResult: (ExperianAddress?) -> Unit
) {

    fun run() {
        cartViewModel.experianProvider.searchAddress(
            ExperianAddressSearchRequest.create(
                address,
                null,
                null
            )
        ).success { experianResponse ->
            val suggestions = experianResponse.result.suggestions
            val suggestion = suggestions.firstOrNull()


            if (suggestion != null) {
                // onResult is passed on here, so on this path the caller's result comes from
                // getExperianAddress, not from this class.
                cartViewModel.getExperianAddress(suggestion.addressKey, true, onResult)
            } else {
                onResult.invoke(null)
            }
        }.fail {
            // A failed search gives the same null as a search with no suggestions, so callers
            // cannot tell the two apart.
            onResult.invoke(null)
        }
    }

}
