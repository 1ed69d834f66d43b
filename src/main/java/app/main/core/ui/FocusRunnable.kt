package app.main.core.ui

import android.view.View

/**
 * Requests focus for the view when run; posted so that it runs after the current layout pass.
 */
class FocusRunnable(private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
    }
}
