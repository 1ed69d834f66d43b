/*
 * Reads the required payment id from a navigation Bundle under the "paymentID" key. A missing key
 * and a stored null each throw an IllegalArgumentException with its own message.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the edit payment method screen.
 */
data class EditPaymentMethodFragmentArgs(
    val paymentId: String
) : NavArgs {

    override fun toString(): String = "EditPaymentMethodFragmentArgs(paymentID=$paymentId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPaymentMethodFragmentArgs {
            bundle.classLoader = EditPaymentMethodFragmentArgs::class.java.classLoader
            // The key is checked before the value is read, so a missing argument is reported
            // differently from one stored explicitly as null.
            if (!bundle.containsKey("paymentID")) throw IllegalArgumentException("Required argument \"paymentID\" is missing and does not have an android:defaultValue")
            val paymentId = bundle.getString("paymentID") ?: throw IllegalArgumentException("Argument \"paymentID\" is marked as non-null but was passed a null value.")
            return EditPaymentMethodFragmentArgs(paymentId)
        }
    }
}
