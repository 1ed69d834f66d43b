/*
 * Rebuilds the edit-address screen's typed arguments from a navigation Bundle; addressId is
 * required and must be a non-null string.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EditAddressFragmentArgs(
  public val addressId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
      bundle.setClassLoader(EditAddressFragmentArgs::class.java.classLoader)
      val addressId : String?
      if (bundle.containsKey("addressId")) {
        addressId = bundle.getString("addressId")
        if (addressId == null) {
          throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      return EditAddressFragmentArgs(addressId)
    }
  }
}
