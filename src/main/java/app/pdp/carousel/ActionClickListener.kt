/*
 * Runs an optional no-argument callback on each click; a null callback makes clicks do nothing.
 */
package app.pdp.carousel

import android.view.View

class ActionClickListener(
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        callback?.invoke()
    }
}
