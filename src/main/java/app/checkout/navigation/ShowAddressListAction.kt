/*
 * Builds the address choices from the customer's saved addresses, keeping only United States ones.
 * The entry matching the current address is marked selected and sorted first. The fragment
 * supplies the dialog's title and button text and receives its selection events.
 */
package app.checkout.navigation

import androidx.core.os.bundleOf
import app.address.AddressListDialog
import app.address.AddressListItem
import com.fenlatia.android.api.models.Address
import com.fenlatia.android.models.Country
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

/**
 * Action that shows the address list dialog or falls through to the address form
 * if no eligible addresses exist.
 */
class ShowAddressListAction(
    private val fragment: CheckoutFragment,
    private val address: Address?,
) : Function0<Unit> {
    override fun invoke() {
        val cust = fragment.checkoutViewModel.uiState.value
        // Matching compares only the first and second address lines, so two saved entries with the
        // same lines but different names would both be marked selected; a null current address
        // selects none.
        val addressList: List<AddressListItem> = cust?.customer?.address?.filter {
            it.countryCode == Country.UnitedStates.abbreviation
        }?.map {
            AddressListItem(
                selected = address != null && address.address1 == it.address1 && address.address2 == it.address2,
                id = it.id,
                fullName = "${it.firstName} ${it.lastName}",
                addressFirstLine = it.address1
            )
        }?.sortedWith(DefaultFirstAddressComparator<AddressListItem>()) ?: emptyList()
        // A null state, customer or address list also reaches the form, because those cases
        // produce an empty list.
        if (addressList.isEmpty()) {
            fragment.showAddressForm()
        } else {
            AddressListDialog(addressList)
                .apply {
                    arguments = bundleOf(
                        "TitleKey" to fragment.addressListTitle,
                        "ButtonTextKey" to fragment.addressListActionButton,
                    )
                    listener = fragment
                    show(fragment.childFragmentManager, "AddressListDialog")
                }
        }
    }
}
