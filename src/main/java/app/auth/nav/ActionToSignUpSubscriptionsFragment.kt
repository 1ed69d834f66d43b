/*
 * Carries the four sign-up values as a navigation action. The action id picks the destination, and
 * getArguments packs each value into a Bundle under the keys that
 * SignUpSubscriptionsFragmentArgs.fromBundle reads back.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

data class ActionToSignUpSubscriptionsFragment(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String
) : NavDirections {

    override fun getActionId(): Int = R.id.actionToSignUpSubscriptionsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // These key strings must match fromBundle exactly; if one is renamed, the receiving side
        // throws for a missing argument.
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
    }

}
