/*
 * Gift card apply failure, with one flag per rejected input condition.
 */
package app.address

data class FailedGiftCard(
    val giftCardNumberMissing: Boolean,
    val pinMissing: Boolean,
    val giftCardAlreadyInUse: Boolean,
) : ApplyResult()
