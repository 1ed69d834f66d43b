/*
 * Restores the normal look of an address field whenever its text changes: black text, the given
 * hint and the CarTextInputLayout style.
 */
package app.address2

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import app.util.applyStyle
import com.fenlatia.android.R
import com.google.android.material.textfield.TextInputLayout

internal class HintTextWatcher(
    val owner: AddressFormHelper,
    private val textView: AutoCompleteTextView,
    private val inputLayout: TextInputLayout,
    val hint: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // unused
    }

    /**
     * Runs after every edit, so the color, hint and style the field had are reset on each change.
     * The other two callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        textView.setTextColor(ContextCompat.getColor(owner.context, R.color.black))
        inputLayout.hint = hint
        inputLayout.applyStyle(R.style.CarTextInputLayout, false)
    }
}
