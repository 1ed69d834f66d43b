/*
 * Text watcher for the login password field that clears the field's error as soon as the user
 * edits the text. The other two callbacks are left empty.
 */
package app.auth.nav

import android.text.Editable
import android.text.TextWatcher
import com.fenlatia.android.ui.authentication.LoginFragment
import app.util.showError

public class LoginPasswordTextWatcher(val fragment: LoginFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after every edit, including one that empties the field. It reads the layout through
     * fragment.binding, so the fragment's binding must still exist when text changes.
     */
    override fun afterTextChanged(s: Editable?) {

        val wrapper = fragment.binding.inputPasswordLayout

        // hide the password error once the text changes
        wrapper.showError(2131952369, false)
    }
}
