/*
 * Rebuilds the account screen's navigation arguments from a Bundle, with a frag counter of 1 when
 * "frag_counter" is absent.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the account screen.
 */
data class AccountFragmentArgs(
    val fragCounter: Int = 1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
            // The key check keeps a missing key apart from a stored 0, since getInt alone returns
            // 0 for a missing key rather than 1.
            val fragCounter: Int = if (bundle.containsKey("frag_counter")) {
                bundle.getInt("frag_counter")
            } else {
                1
            }
            return AccountFragmentArgs(fragCounter)
        }
    }
}
