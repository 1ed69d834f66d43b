/*
 * Re-evaluates the fragment's next button on every edit of the watched text. All three callbacks
 * ignore their arguments and make the same call, so one keystroke refreshes the button three
 * times.
 */
package app.elvetro

import android.text.Editable
import android.text.TextWatcher

class InputChangeWatcher(private val fragment: ElvetroVehicleFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.updateNextButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        fragment.updateNextButton()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.updateNextButton()
    }

}
