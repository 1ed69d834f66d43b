/*
 * On click, passes a fixed string to an optional callback; with a null callback, clicks do
 * nothing.
 */
package app.search.adapter

import android.view.View

class StringClickListener(val listener: ((String) -> Unit)?, val text: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.invoke(text)
    }
}
