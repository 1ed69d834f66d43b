/*
 * Carries one optional payment id to the edit-payment-method screen through the account-settings
 * action; equality and hash depend only on that id.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class AccountSettingsToEditPaymentMethodDirections(
  public val paymentId: String?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_accountSettingsFragment_to_editPaymentMethod

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // The bundle key is spelled "paymentID" with a capital ID, so the receiving side must read
      // that exact key rather than the property name.
      result.putString("paymentID", this.paymentId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountSettingsToEditPaymentMethodDirections) return false
    if (this.paymentId != other.paymentId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (paymentId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "AccountSettingsFragmentToEditPaymentMethod(paymentID=$paymentId)"
}
