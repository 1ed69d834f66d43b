/*
 * Carries a first name and email for the action from the password reset screen to login, using the
 * same "firstName" and "email" keys that LoginFragmentArgs.fromBundle requires.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionResetToLoginDirections(
  public val firstName: String,
  public val email: String
) : NavDirections {
  override fun getActionId(): Int = R.id.actionResetToLoginFragment

  /**
   * A fresh Bundle holds both strings. A key spelled differently from the reader's makes
   * fromBundle throw IllegalArgumentException on arrival.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("firstName", this.firstName)
    result.putString("email", this.email)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionResetToLoginDirections) return false
    if (this.firstName != other.firstName) return false
    if (this.email != other.email) return false
    return true
  }

  /**
   * The hash is 31 * firstName hash + email hash, consistent with equals comparing exactly these
   * two fields.
   */
  override fun hashCode(): Int {
    var result = this.firstName?.hashCode() ?: 0
    result = 31 * result + (this.email?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionResetToLoginFragment(firstName=${this.firstName}, email=${this.email})"
}
