/*
 * Navigation action to the login screen carrying a first name and email under the "firstName" and
 * "email" keys that LoginFragmentArgs.fromBundle expects.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionToLoginDirections(
  public val firstName: String,
  public val email: String
) : NavDirections {
  override fun getActionId(): Int = R.id.actionToLoginFragment

  /**
   * Returns a new Bundle each time, so callers cannot change the arguments of an earlier
   * navigation through it.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("firstName", this.firstName)
    result.putString("email", this.email)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToLoginDirections) return false
    if (this.firstName != other.firstName) return false
    if (this.email != other.email) return false
    return true
  }

  /**
   * Computes 31 * firstName hash + email hash, so two instances that equals accepts always produce
   * the same hash.
   */
  override fun hashCode(): Int {
    var result = this.firstName?.hashCode() ?: 0
    result = 31 * result + (this.email?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionToLoginFragment(firstName=${this.firstName}, email=${this.email})"
}
