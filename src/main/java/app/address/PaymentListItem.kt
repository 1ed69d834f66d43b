/*
 * Immutable model of one saved payment row; id is the value that selection reports back.
 */
package app.address

data class PaymentListItem(
    val selected: Boolean,
    val id: String,
    val lastFour: String,
    val cardType: String
)
