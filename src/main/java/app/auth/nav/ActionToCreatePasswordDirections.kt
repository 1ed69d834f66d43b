/*
 * Navigation action to the create-password screen carrying only the email, which
 * CreatePasswordFragmentArgs.fromBundle reads back under the "email" key.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionToCreatePasswordDirections(
  public val email: String
) : NavDirections {
  override fun getActionId(): Int = R.id.actionToCreatePasswordFragment

  /**
   * Builds a single-entry Bundle. If the key differs from "email", fromBundle on the receiving
   * side throws IllegalArgumentException.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToCreatePasswordDirections) return false
    if (this.email != other.email) return false
    return true
  }

  /**
   * With one field, the hash is just the email's hash, consistent with equals comparing only
   * email.
   */
  override fun hashCode(): Int {
    val result = this.email?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "ActionToCreatePasswordFragment(email=${this.email})"
}
