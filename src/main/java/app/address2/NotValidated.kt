/*
 * A single stateless outcome, returned when any field of the card form fails validation.
 */
package app.address2

object NotValidated : CardValidationResult()
