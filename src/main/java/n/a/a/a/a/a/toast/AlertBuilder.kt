/*
 * Builds and shows an `AlertView` on top of an activity's decor view. Callers set `alertView` and
 * the activity reference, configure text, listeners and duration through chained calls, then call
 * `show`. `show` first slides out any alerts already in the decor and then posts a
 * `ShowAlertRunnable` on the UI thread. The activity is held weakly, so once it is collected,
 * `show` and `dismiss` do nothing.
 */
package n.a.a.a.a.a.toast

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import com.fenlatia.android.R
import java.lang.ref.WeakReference

class AlertBuilder {

  var alertView: AlertView? = null
  var activityRef: WeakReference<Activity>? = null
  var autoDismiss: Boolean = false
  /**
   * Used only when `autoDismiss` is true, which only `setDuration` turns on.
   */
  var duration: Long = 3000L

  /**
   * The name most callers use for activityRef.
   */
  var activityReference: WeakReference<Activity>?
    get() = activityRef
    set(value) { activityRef = value }

  /**
   * The older alerts' exit animations run asynchronously, so they may still be visible briefly
   * while the new alert is added.
   */
  fun show(checkForExisting: Boolean = true) {
    if (checkForExisting) {
      dismiss()
    }
    activityRef?.get()?.let { it.runOnUiThread(ShowAlertRunnable(it, this)) }
  }

  fun setDuration(ms: Long) = apply {
    this.autoDismiss = true
    this.duration = ms
  }

  fun dismiss() {
    // Returns quietly if the activity is gone or its decor view is not a ViewGroup.
    val act = activityRef?.get() ?: return
    val decor = act.window?.decorView as? ViewGroup ?: return
    decor.children.forEach {
      val alert = it as? AlertView ?: return@forEach
      // The listener removes the alert once the exit animation ends
      alert.exitAnimation.setAnimationListener(SlideAnimationListener(alert))
      alert.startAnimation(alert.exitAnimation)
    }
  }

  /**
   * Does nothing unless `alertView` was set first and contains a view with `resId`.
   */
  fun setActionListener(@IdRes resId: Int, listener: View.OnClickListener?) = apply {
    alertView?.findViewById<View>(resId)?.setOnClickListener(listener)
  }

  /**
   * As with action listeners, `alertView` must be set before this call.
   */
  fun setText(text: String, @IdRes resId: Int = R.id.text) = apply {
    alertView?.findViewById<TextView>(resId)?.text = text
  }

  // The other names callers use for setText and setDuration.
  fun setMessage(text: String) = setText(text)

  fun withMessage(text: String) = setText(text)

  fun withText(text: String) = setText(text)

  fun withDuration(ms: Long) = setDuration(ms)

}
