/*
 * Runs the password check of a CreatePasswordView on the full field text after each change; the
 * before and during callbacks do nothing.
 */
package app.ui.components

import android.text.Editable
import android.text.TextWatcher
import com.fenlatia.android.ui.common.CreatePasswordView

/**
 * Re-checks the password rules of [view] after every edit (CreatePasswordView.validatePassword).
 */
class PasswordTextWatcher(val view: CreatePasswordView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as the text "null".
        CreatePasswordView.validatePassword(view, s.toString())
    }
}
