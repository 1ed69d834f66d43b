package app.address2

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.util.setVisible

/**
 * Hides the address suggestion list once the first address line is emptied.
 */
internal class SuggestionTextWatcher(
    private val recyclerView: RecyclerView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // unused
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) recyclerView.setVisible(false)
    }
}
