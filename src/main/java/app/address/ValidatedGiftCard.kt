/*
 * Holds a gift card number and PIN as one ApplyResult variant.
 */
package app.address

data class ValidatedGiftCard(val giftCardNumber: String, val pin: String) : ApplyResult()
