/*
 * Resets a card field's look after each edit by restoring the text colour, putting back the layout
 * hint and hiding the error appearance that validate set. It also re-derives, from the current
 * card number, whether the date and CVV fields stay enabled.
 */
package app.address2

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.fenlatia.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.setErrorAppearance

class CardTextWatcher(
    private val cardForm: CardFormValidator,
    private val input: TextInputEditText,
    private val layout: TextInputLayout,
    private val hint: String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * This runs for whichever of the three fields the instance watches, but the enabled state is
     * always read from the card-number field.
     */
    override fun afterTextChanged(s: Editable?) {
        input.setTextColor(ContextCompat.getColor(cardForm.context, R.color.color80B))
        layout.hint = hint
        layout.setErrorAppearance(appearanceId = R.style.ActionBar, visibility = false)
        CardFormValidator.setFieldsEnabled(cardForm, cardForm.detectCardType(cardForm.cardNumberField.first.text.toString()) != "fenlatia")
    }
}
