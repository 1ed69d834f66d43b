/*
 * Rebuilds the four sign-up values from a navigation Bundle and fails fast on bad input. Every key
 * is handled the same way: a missing key and a key present with a null value both throw
 * IllegalArgumentException, each with its own message. The keys match those written by
 * ActionToSignUpSubscriptionsFragment.getArguments.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpSubscriptionsFragmentArgs(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpSubscriptionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SignUpSubscriptionsFragmentArgs::class.java.classLoader
            val email: String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                // containsKey alone is not enough, because a key stored with a null String passes
                // that test, so the value is checked again.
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
            val firstName: String?
            if (bundle.containsKey("firstName")) {
                firstName = bundle.getString("firstName")
                if (firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val lastName: String?
            if (bundle.containsKey("lastName")) {
                lastName = bundle.getString("lastName")
                if (lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // Every value is non-null here, since each branch that would leave one null throws
            // instead.
            return SignUpSubscriptionsFragmentArgs(email, password, firstName, lastName)
        }
    }

}
