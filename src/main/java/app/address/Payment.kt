/*
 * Card summary holding optional last digits and card type.
 */
package app.address

data class Payment(val lastFour: String?, val cardType: String?)
