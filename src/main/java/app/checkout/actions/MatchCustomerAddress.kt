package app.checkout.actions

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

class MatchCustomerAddress(
    private val experianAddress: ExperianAddress,
    private val checkoutViewModel: CheckoutViewModel,
    private val selectedAddress: Address,
    private val cart: CartResponse,
    private val onComplete: (CartResponse) -> Unit
): (CustomerResponse) -> Unit {

    /**
     * Rewrites the saved address whose id matches selectedAddress with the Experian result, sets
     * it as the cart's shipping address, then executes the order.
     */
    override fun invoke(customer: CustomerResponse) {
        val existingAddress = customer.address.firstOrNull { address ->
            address.id == selectedAddress.id
        }

        // If no saved address has that id, nothing happens. No error is posted and onComplete is
        // not called.
        if (existingAddress == null) {
            return
        }

        // Name, phone and preference flags come from the saved address. Street, city, state,
        // postal code and country come from Experian. Missing optional strings become empty.
        val customerRequest = CustomerAddressRequest(
            aliasName = existingAddress.id,
            firstName = existingAddress.firstName.orEmpty(),
            lastName = existingAddress.lastName.orEmpty(),
            addressLine1 = experianAddress.addressLine1,
            addressLine2 = experianAddress.addressLine2.orEmpty(),
            city = experianAddress.city,
            regionState = experianAddress.state,
            postalCode = experianAddress.postal,
            country = experianAddress.fenlatiaCountryFormat(),
            phoneNumber = existingAddress.phone.orEmpty(),
            preferredBillingAddress = existingAddress.isPreferredBilling,
            preferredShippingAddress = existingAddress.isPreferredShipping,
            militaryAddress = existingAddress.isMilitaryAddress
        )

        // The steps run strictly in order: customer address, cart shipping address, then
        // executeOrder. A failure at either update posts CartError and stops the chain.
        checkoutViewModel.customerProvider.updateAddress(customer.id, selectedAddress.id , customerRequest)
            .success {
                checkoutViewModel.cartProvider.updateCartAddress(
                    cart.id,
                    selectedAddress.id,
                    UpdateCartAddressRequestType.Shipping
                ).success {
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
