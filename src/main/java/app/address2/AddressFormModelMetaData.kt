/*
 * Holds flags for an address: primary shipping, same billing, military.
 */
package app.address2

data class AddressFormModelMetaData(
    val isPrimaryShipping: Boolean,
    val sameBillingAddress: Boolean,
    val isMilitaryAddress: Boolean
)
