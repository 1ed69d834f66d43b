/*
 * Root of the sealed result hierarchy for gift card apply attempts.
 */
package app.address

sealed class ApplyResult
