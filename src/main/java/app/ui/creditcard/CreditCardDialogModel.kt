/*
 * Card expiry month and year, either possibly null, with card number and type as strings.
 */
package app.ui.creditcard

data class CreditCardDialogModel(
  val expirationMonth: Int?,
  val expirationYear: Int?,
  val cardNumber: String,
  val cardType: String
)
