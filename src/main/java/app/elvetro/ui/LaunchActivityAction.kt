/*
 * Callable that opens Google Play from the given LaunchActivity.
 */
package app.elvetro.ui

import com.fenlatia.android.ui.LaunchActivity

class LaunchActivityAction(
    private val activity: LaunchActivity
) : () -> Unit {
    override fun invoke() {
        LaunchActivity.openGooglePlay(activity)
    }
}
