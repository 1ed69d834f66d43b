/*
 * On click, passes a fixed position to a weakly held callback, and does nothing once that callback
 * is gone.
 */
package app.search.adapter

import android.view.View
import java.lang.ref.WeakReference

class IndexClickListener(val reference: WeakReference<((Int) -> Unit)?>, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {

        reference.get()?.invoke(position)
    }
}
