/*
 * Callback contract through which address rows report selection or edit requests.
 */
package app.address

interface AddressItemListener {
    fun onAddressSelected(address: AddressListItem)
    fun onEditAddress(address: AddressListItem)
}
