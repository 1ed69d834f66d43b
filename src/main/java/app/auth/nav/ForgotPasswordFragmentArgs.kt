/*
 * Turns the forgot-password screen's argument Bundle into typed email and firstName values,
 * matching what ActionToForgotPasswordDirections writes. Each key is checked in turn, email before
 * firstName, and the first one missing or null aborts with IllegalArgumentException. A constructed
 * instance therefore always holds two non-null strings.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ForgotPasswordFragmentArgs(
  public val email: String,
  public val firstName: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // The class loader is set before any read, so parcelled values resolve with this app's
      // classes.
      bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__email, __firstName)
    }
  }
}
