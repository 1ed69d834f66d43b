/*
 * Holds one address form's fields, where id, address2, countryCode and metaData may be null.
 */
package app.address2

data class AddressFormModel(
    val id: String?,
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String?,
    val metaData: AddressFormModelMetaData?
)
