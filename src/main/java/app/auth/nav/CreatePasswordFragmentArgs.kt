/*
 * Reads the create-password screen's single required argument back from a navigation Bundle into a
 * typed value.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CreatePasswordFragmentArgs(
  public val email: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
      // Sets the Bundle's class loader before reading, so entries are unparcelled with this app's
      // classes.
      bundle.classLoader = CreatePasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return CreatePasswordFragmentArgs(__email)
    }
  }
}
