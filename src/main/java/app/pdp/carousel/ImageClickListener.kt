/*
 * On click, passes the image list and this tile's index to the callback, and does nothing once the
 * callback has been garbage-collected.
 */
package app.pdp.carousel

import android.view.View
import java.lang.ref.WeakReference

class ImageClickListener(
    private val listenerRef: WeakReference<(List<String>, Int) -> Unit>,
    private val images: List<String>,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        listenerRef.get()?.invoke(images, index)
    }
}
