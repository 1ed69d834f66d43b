/*
 * Base type for the outcomes of CardFormValidator.validate; being sealed, a when over its
 * subclasses can be exhaustive.
 */
package app.address2

sealed class CardValidationResult
