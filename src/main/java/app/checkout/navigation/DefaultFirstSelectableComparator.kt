/*
 * Puts selected payment items first, since !selected is false for them and false sorts first.
 */
package app.checkout.navigation

import app.address.PaymentListItem

class DefaultFirstSelectableComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aa = a as PaymentListItem
        val bb = b as PaymentListItem
        return aa.selected.not().compareTo(bb.selected.not())
    }
}
