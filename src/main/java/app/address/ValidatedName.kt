/*
 * Carries a first and last name as a NameValidationResult variant.
 */
package app.address

data class ValidatedName(
    val firstName: String,
    val lastName: String
) : NameValidationResult() {

    override fun toString(): String = "Validated(firstName=$firstName, lastName=$lastName)"
}
