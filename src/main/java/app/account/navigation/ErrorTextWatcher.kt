/*
 * Takes a text field out of its error look once its text changes: the field's text colour goes
 * back to the normal colour, and the layout's hint text and orange hint style are restored.
 */
package app.account.navigation

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.util.setHintAppearance
import com.fenlatia.android.R
import com.fenlatia.android.ui.navigation.account.EditMyInfoFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ErrorTextWatcher(val fragment: EditMyInfoFragment,
    val textInput: TextInputEditText, val layout: TextInputLayout,
    val hint: String) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  /**
   * The two earlier callbacks do nothing; the whole reset happens here, after each edit is
   * applied, and repeats on every change.
   */
  override fun afterTextChanged(s: Editable?) {
    run {
      this.textInput.setTextColor(ContextCompat.getColor(this.fragment.appContext,
          R.color.field_text_color));
      this.layout.setHint(this.hint);
      this.layout.setHintAppearance(R.style.TextOrange, false);
    }
  }
}
