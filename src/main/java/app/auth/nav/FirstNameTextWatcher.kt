/*
 * Clears the error on the first-name input layout whenever the user edits that field; only
 * afterTextChanged does any work.
 */
package app.auth.nav

import android.text.Editable
import android.text.TextWatcher
import com.fenlatia.android.ui.authentication.UserNameFragment
import app.util.ViewUtils

class FirstNameTextWatcher(val fragment: UserNameFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // Runs after every edit, so an error set earlier is removed as soon as the text changes,
        // whatever the new text is.
        ViewUtils.setError(fragment.binding.inputFirstNameLayout, "", false)
    }
}
