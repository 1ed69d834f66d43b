/*
 * A ConstraintLayout that inflates a fixed frame and then puts the caller's layout into its
 * ViewStub. Its maximum Z translation draws it above its siblings. On attach it plays the slide-in
 * animation and runs `showCallback`. `dismissView` hides it and later removes it, and the removal
 * triggers `dismissCallback`.
 */
package n.a.a.a.a.a.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.fenlatia.android.R

@SuppressLint("ViewConstructor")
class AlertView(context: Context, @LayoutRes layoutRes: Int) : ConstraintLayout(context, null, 0) {

  /**
   * Resolved lazily inside init, after the frame layout is inflated, so the stub can be found.
   */
  val content by lazy { findViewById<ViewStub>(R.id.content) }
  var enterAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.alert_slide_in_top)
  var exitAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.alert_slide_out_top)
  val hideAnimation: Animation get() = exitAnimation
  var showCallback : (() -> Unit)? = null
  var dismissCallback : (() -> Unit)? = null

  init {
    View.inflate(context, R.layout.alert_textstyle, this)
    content?.layoutResource= layoutRes
    content?.inflate()
    ViewCompat.setTranslationZ(this, Int.MAX_VALUE.toFloat())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animation = enterAnimation
    showCallback?.invoke()
  }

  companion object {
    // Hides the alert and removes it from its parent shortly afterwards
    @JvmStatic
    fun dismissView(alertView: AlertView) {
      alertView.clearAnimation()
      alertView.visibility = View.GONE
      // Removal waits 100 ms after the view is hidden.
      alertView.postDelayed(RemoveViewRunnable(alertView), 100L)
    }
  }
}
