/*
 * Sealed result of a name check; PickupCardDialog tests it against ValidatedName and Failed.
 */
package app.address

sealed class NameValidationResult
