/*
 * Handles a tap on an EditText's clear icon. Non-empty text is cleared, the icons are reset,
 * onCleared is called and focus is requested; empty text only calls onEmpty.
 */
package app.elvetro.ui

import android.graphics.drawable.Drawable
import android.widget.EditText

class ClearTextHandler(
    private val editText: EditText,
    private val startIcon: Drawable,
    private val clearIcon: Drawable,
    private val onCleared: (() -> Unit)?,
    private val onEmpty: (() -> Unit)?
) : (EditText) -> Unit {

    /**
     * Acts on the constructor's EditText; the argument passed in is not used.
     */
    override fun invoke(editText: EditText) {
        if(this.editText.text.isNotEmpty()) {
            this.editText.text.clear()
            this.editText.setCompoundDrawablesWithIntrinsicBounds(startIcon,null,clearIcon,null)
            onCleared?.invoke()
            this.editText.requestFocus()
        } else {
            onEmpty?.invoke()
        }
    }
}
