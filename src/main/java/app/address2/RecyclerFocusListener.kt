/*
 * Shows the suggestion list only while the watched view has focus and the adapter holds items.
 * Losing focus also empties the suggestions.
 */
package app.address2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address.dialog.AddressSuggestionAdapter
import app.util.setVisible

internal class RecyclerFocusListener(
    private val selection: AddressSuggestionAdapter,
    private val recyclerView: RecyclerView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) selection.setSuggestions(listOf())
        val show = hasFocus && selection.itemCount > 0
        recyclerView.setVisible(show)
    }
}
