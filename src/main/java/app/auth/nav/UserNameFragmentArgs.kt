/*
 * Reads the email and password for the user-name screen from its navigation Bundle. Each must be
 * present and non-null, or fromBundle throws IllegalArgumentException, so an instance never holds
 * a null.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserNameFragmentArgs(
    val email: String,
    val password: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserNameFragmentArgs {
            // The class loader is set before reading, as in the sign-up arguments.
            bundle.classLoader = UserNameFragmentArgs::class.java.classLoader
            val email: String?
            if (bundle.containsKey("email")) {
                // A key stored with a null value passes containsKey, hence the second check; a
                // bundle holding only email throws the missing-password error.
                email = bundle.getString("email")
                if (email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val password: String?
            if (bundle.containsKey("password")) {
                password = bundle.getString("password")
                if (password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return UserNameFragmentArgs(email, password)
        }
    }

}
