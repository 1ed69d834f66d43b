/*
 * Wraps an optional Intent as a no-argument function that starts it from the fragment, returning
 * Unit when it started and null when the intent was null.
 */
package app.auth.nav

import android.content.Intent
import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment

class IntentStarterFunction(
    val fragment: SignUpSubscriptionsFragment,
    val intent: Intent?
) : Function0<Unit?> {
    override fun invoke(): Unit? {
        if (intent != null) {
            fragment.startActivity(intent)
            return Unit
        }
        return null
    }
}
