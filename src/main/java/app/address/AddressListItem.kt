/*
 * Immutable display data for one address row, with its selected flag.
 */
package app.address

data class AddressListItem(
    val selected: Boolean,
    val id: String,
    val fullName: String,
    val addressFirstLine: String
)
