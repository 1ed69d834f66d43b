/*
 * Puts selected address items first, since !selected is false for them and false sorts first.
 */
package app.checkout.navigation

import app.address.AddressListItem

class DefaultFirstAddressComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aa = a as AddressListItem
        val bb = b as AddressListItem
        return aa.selected.not().compareTo(bb.selected.not())
    }
}
