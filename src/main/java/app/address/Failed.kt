/*
 * Name validation failure carrying a FailureType for each name field.
 */
package app.address

import com.fenlatia.android.ui.checkout.FailureType

data class Failed(
    val firstNameError: FailureType,
    val lastNameError: FailureType,
) : NameValidationResult()
