/*
 * Navigation action to the forgot-password screen. Its "email" and "firstName" entries are what
 * ForgotPasswordFragmentArgs.fromBundle reads, and that method throws when either key is absent or
 * null.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionToForgotPasswordDirections(
  public val email: String,
  public val firstName: String
) : NavDirections {
  override fun getActionId(): Int = R.id.actionToForgotPasswordFragment

  /**
   * Both values are written on every call. Omitting either key would make the receiving fromBundle
   * fail.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("firstName", this.firstName)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToForgotPasswordDirections) return false
    if (this.email != other.email) return false
    if (this.firstName != other.firstName) return false
    return true
  }

  /**
   * Hashes email first and firstName second with the factor 31, matching the field order in
   * equals.
   */
  override fun hashCode(): Int {
    var result = this.email?.hashCode() ?: 0
    result = 31 * result + (this.firstName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionToForgotPasswordFragment(email=${this.email}, firstName=${this.firstName})"
}
