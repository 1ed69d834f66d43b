/*
 * Text watcher that reacts only after a change. onNotEmpty runs first when the text is non-empty,
 * then onChanged runs every time.
 */
package app.elvetro.ui

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val onNotEmpty: (() -> Unit)? = null,
    private val onChanged: () -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s?.isNotEmpty() == true) {
            onNotEmpty?.invoke()
        }

        // Also runs when the text becomes empty or is null.
        onChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
