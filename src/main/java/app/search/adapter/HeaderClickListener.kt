/*
 * Passes a click on the header to the holder's optional clear callback.
 */
package app.search.adapter

import android.view.View

class HeaderClickListener(
    val header: SearchViewHolder.HeaderViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        header.onClearClick?.invoke()
    }
}
