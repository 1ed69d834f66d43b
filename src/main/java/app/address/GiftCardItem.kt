/*
 * Applied gift card: removal id, credited amount, optional last digits.
 */
package app.address

data class GiftCardItem(val id: String, val amount: Double, val lastFour: String?)
