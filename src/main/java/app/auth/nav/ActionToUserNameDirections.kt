/*
 * Navigation action to the user-name screen carrying the email and the chosen password.
 * CreatePasswordSubmitHandler builds it once the password check passes, and the destination
 * receives both values through the argument Bundle.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class ActionToUserNameDirections(
  public val email: String,
  public val password: String
) : NavDirections {
  override fun getActionId(): Int = R.id.actionToUserNameFragment

  /**
   * Stores both strings under "email" and "password". The destination must read exactly these
   * keys.
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("password", this.password)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToUserNameDirections) return false
    if (this.email != other.email) return false
    if (this.password != other.password) return false
    return true
  }

  /**
   * Mixes email then password with the factor 31, in the same order equals checks them.
   */
  override fun hashCode(): Int {
    var result = this.email?.hashCode() ?: 0
    result = 31 * result + (this.password?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionToUserNameFragment(email=${this.email}, password=${this.password})"
}
