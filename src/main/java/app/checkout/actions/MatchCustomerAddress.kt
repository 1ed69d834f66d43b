/*
 * Overwrites the street fields of one of the customer's saved addresses with an Experian-validated
 * address, sets that address as the cart's shipping address, and then places the order. It is used
 * as a callback that receives the customer. The three network calls run one after another, and
 * each starts only when the one before succeeds. A failure in either update posts a cart error.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

class MatchCustomerAddress(
    private val experianAddress: ExperianAddress,
    private val checkoutViewModel: CheckoutViewModel,
    private val selectedAddress: Address,
    private val cart: CartResponse,
    private val onComplete: (PlacedOrderResponse) -> Unit
): (CustomerResponse) -> Unit {

    override fun invoke(customer: CustomerResponse) {
        val existingAddress = customer.address.firstOrNull { address ->
            address.id == selectedAddress.id
        }

        if (existingAddress == null) {
            // If the selected address is not among the customer's saved addresses, nothing is
            // updated, no error is posted and onComplete is never called.
            return
        }

        // Id, names, phone and preference flags come from the saved address, with null strings
        // sent as empty ones. Street, city, state, postal code and country come from
        // experianAddress.
        val customerRequest = CustomerAddressRequest(
            id = existingAddress.id,
            firstName = existingAddress.firstName.orEmpty(),
            lastName = existingAddress.lastName.orEmpty(),
            address1 = experianAddress.addressLine1,
            address2 = experianAddress.addressLine2.orEmpty(),
            city = experianAddress.city,
            state = experianAddress.state,
            postalCode = experianAddress.postal,
            countryCode = experianAddress.fenlatiaCountryFormat(),
            phone = existingAddress.phone.orEmpty(),
            isPreferredBilling = existingAddress.isPreferredBilling,
            isPreferredShipping = existingAddress.isPreferredShipping,
            isMilitaryAddress = existingAddress.isMilitaryAddress
        )

        checkoutViewModel.customerProvider.updateAddress(customer.id, selectedAddress.id , customerRequest)
            .success {
                checkoutViewModel.cartProvider.updateCartAddress(
                    cart.id,
                    selectedAddress.id,
                    UpdateCartAddressRequestType.Shipping
                ).success {
                    // The order is placed only after both the saved address and the cart's
                    // shipping address have been updated.
                    checkoutViewModel.executeOrder(onComplete)
                }.fail {
                    checkoutViewModel.errorState.postValue(CheckoutUiState.Error.CartError)
                }
            }
            .fail {
                checkoutViewModel.errorState.postValue(CheckoutUiState.Error.CartError)
            }
    }
}
