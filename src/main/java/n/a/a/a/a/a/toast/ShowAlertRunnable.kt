/*
 * Adds the builder's alert to the activity's decor view. When `autoDismiss` is set, it starts the
 * exit animation after `duration` milliseconds.
 */
package n.a.a.a.a.a.toast

import android.app.Activity
import android.os.Handler
import android.view.ViewGroup

class ShowAlertRunnable(private val activity: Activity, private val alert: AlertBuilder) : Runnable {

  override fun run() {
    val decor = activity.window?.decorView as ViewGroup
    decor.addView(alert.alertView)
    if (alert.autoDismiss) {
      // The no-argument `Handler` uses the current thread's Looper, which is the UI thread because
      // this runnable is posted there.
      Handler().postDelayed({
        alert.alertView?.let {
          // The listener removes the alert once the exit animation ends
          it.exitAnimation.setAnimationListener(SlideAnimationListener(it))
          it.startAnimation(it.exitAnimation)
        }
      }, alert.duration)
    }
  }
}
