/*
 * Holds the optional first and last names the address form fills in when it gets no model.
 */
package app.address2

data class AddressFormDefault internal constructor(
    val firstName: String?,
    val lastName: String?
) {
    override fun toString(): String {
        return "AddressFormDefault" +
            "(defaultFirstName=$firstName, defaultLastName=$lastName)"
    }
}
