/*
 * Carries one optional address id to the edit-address screen through the account-settings action;
 * the arguments bundle, equality and hash all depend only on that id.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class AccountSettingsToEditAddressDirections(
  public val addressId: String?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_accountSettingsFragment_to_editAddress

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null addressId is still written under the "addressId" key, so the key is present in the
      // bundle either way.
      result.putString("addressId", this.addressId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountSettingsToEditAddressDirections) return false
    if (this.addressId != other.addressId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (addressId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "AccountSettingsFragmentToEditAddress(addressId=$addressId)"
}
