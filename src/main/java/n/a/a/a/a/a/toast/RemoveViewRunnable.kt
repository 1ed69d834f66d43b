/*
 * Detaches the alert from its parent and then runs its dismiss callback, skipping both if it is
 * already detached.
 */
package n.a.a.a.a.a.toast

import android.view.ViewGroup

class RemoveViewRunnable(val alertView: AlertView) : Runnable {
  override fun run() {
    alertView.parent?.let {
      (it as ViewGroup).removeView(alertView)
      alertView.dismissCallback?.invoke()
    }
  }
}
