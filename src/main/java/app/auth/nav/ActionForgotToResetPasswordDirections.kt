/*
 * Describes the navigation action from the forgot-password screen to the reset-password screen,
 * carrying the user's email and first name as string arguments. The action id selects the route,
 * and getArguments packages both values for the destination.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionForgotToResetPasswordDirections(
  public val email: String,
  public val firstName: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_forgot_to_reset_password

  /**
   * The keys "email" and "firstName" are the contract with whatever reads the destination's
   * arguments. Renaming one here without also renaming it in the reader breaks the lookup.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("firstName", this.firstName)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionForgotToResetPasswordDirections) return false
    if (this.email != other.email) return false
    if (this.firstName != other.firstName) return false
    return true
  }

  /**
   * Mixes in email first and then firstName with the factor 31, matching the two fields equals
   * checks.
   */
  override fun hashCode(): Int {
    var result = this.email?.hashCode() ?: 0
    result = 31 * result + (this.firstName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionForgotToResetPasswordFragment(email=${this.email}, firstName=${this.firstName})"
}
