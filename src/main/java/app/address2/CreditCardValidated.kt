/*
 * Holds a card that passed validation: its type and number as typed, plus a month and year that
 * are null for the house card type.
 */
package app.address2

data class CreditCardValidated(
    val cardType: String?,
    val cardNumber: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?
) : CardValidationResult()
