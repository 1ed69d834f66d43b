/*
 * When invoked, sets the EditText's left drawable to the start icon and its right drawable to the
 * clear icon if there is text, else the empty icon.
 */
package app.elvetro.ui

import android.graphics.drawable.Drawable
import android.widget.EditText

class ClearIconUpdater(
    private val editText: EditText,
    private val startIcon: Drawable,
    private val clearIcon: Drawable,
    private val emptyIcon: Drawable
) : () -> Unit {

    override fun invoke() {
        editText.setCompoundDrawablesWithIntrinsicBounds(
            startIcon,
            null,
            if(editText.text.isNotEmpty()) clearIcon else emptyIcon,
            null)
    }
}
