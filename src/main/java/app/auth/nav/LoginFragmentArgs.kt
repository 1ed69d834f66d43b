/*
 * Rebuilds the login screen's firstName and email from a navigation Bundle, using the keys written
 * by the three Directions classes that lead to login. Keys are validated in order, firstName
 * first, and any missing or null value throws IllegalArgumentException before construction.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LoginFragmentArgs(
  public val firstName: String,
  public val email: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Sets the class loader before reading, so unparcelling uses this app's classes.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return LoginFragmentArgs(__firstName, __email)
    }
  }
}
