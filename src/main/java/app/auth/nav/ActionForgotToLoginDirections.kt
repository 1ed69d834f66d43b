/*
 * Carries a first name and email for the navigation action from the forgot-password screen back to
 * login. The navigation controller reads the action id and the argument Bundle, whose keys match
 * the ones LoginFragmentArgs.fromBundle looks up.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionForgotToLoginDirections(
  public val firstName: String,
  public val email: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_forgot_to_login

  /**
   * Builds a new Bundle on each call. The keys "firstName" and "email" must stay identical to
   * those read in LoginFragmentArgs.fromBundle, which throws if either is missing.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("firstName", this.firstName)
    result.putString("email", this.email)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionForgotToLoginDirections) return false
    if (this.firstName != other.firstName) return false
    if (this.email != other.email) return false
    return true
  }

  /**
   * Combines the field hashes as 31 * firstName hash + email hash, in the same order equals
   * compares them, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = this.firstName?.hashCode() ?: 0
    result = 31 * result + (this.email?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionForgotToLoginFragment(firstName=${this.firstName}, email=${this.email})"
}
