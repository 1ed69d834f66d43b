/*
 * Validates a payment card form made of three edit-text and layout pairs: card number, CVV and
 * expiration date. create sets the hints and attaches a CardTextWatcher to each field, and every
 * edit then re-decides from the typed card number whether the date and CVV fields are enabled.
 * validate checks the number's length and Luhn sum, checks the MMYYYY date against the current
 * calendar, and checks that the CVV is present. It writes an error into each failing field and
 * returns CreditCardValidated or NotValidated. All hint and message texts are read once from
 * ConfigSource when the validator is built.
 */
package app.address2

import android.content.Context
import com.fenlatia.android.config.DynamicTextKey
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.customer.ConfigSource
import app.ui.MaxLengthWatcher
import app.util.setInputEnabled
import app.util.setLayoutEnabled
import app.util.showError
import java.util.Calendar

/**
 * The constructor is private, so every instance comes from create, which attaches the hints and
 * watchers the fields rely on.
 */
class CardFormValidator private constructor(
    val context: Context,
    val cardNumberField: Pair<TextInputEditText, TextInputLayout>,
    val cvvField: Pair<TextInputEditText, TextInputLayout>,
    val expirationDateField: Pair<TextInputEditText, TextInputLayout>
) {
    /**
     * These hints are internal because create and CardTextWatcher put them back on the fields
     * after validate has replaced a hint with an error message.
     */
    internal val cardNumberHint = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_cardNumberHint)
    internal val expirationHint = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_expirationHint)
    internal val cvvHint = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_cvvHint)
    private val invalidCardNumberMessage = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_invalidCardNumber)
    private val invalidCVVMessage = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_invalidCVV)
    private val invalidDateMessage = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditPayment_invalidDate)
    private val requiredFieldMessage = ConfigSource.getInstance().getText(DynamicTextKey.Screen_AccountEditInfo_requiredFieldError)

    /**
     * The type comes only from the first six characters, and anything shorter returns "", so
     * partial input has no type. The checks run in order and the first match wins: "371449" fails
     * Visa, fails both Master ranges (37 and 3714) and fails Discover, then matches Amex on "37".
     * An unmatched prefix returns "".
     */
    fun detectCardType(number: String): String {
        if (number.length < 6) return ""
        val binNumber = number.slice(0..5)
        return when {
            binNumber.startsWith("4") -> "Visa"
            // Two-digit 51..55 and four-digit 2221..2720 prefixes both map to "Master". A
            // non-digit among the characters sliced here (a masked "•••1111") matches neither.
            binNumber.slice(0..1).toIntOrNull() in 51..55 -> "Master"
            binNumber.slice(0..3).toIntOrNull() in 2221..2720 -> "Master"
            binNumber.startsWith("6011") || binNumber.startsWith("644") || binNumber.startsWith("65") -> "Discover"
            binNumber.startsWith("34") || binNumber.startsWith("37") -> "Amex"
            // The full string is tested, which here matches the six-character slice. "fenlatia" is
            // the value that validate and CardTextWatcher treat as the house card.
            number.startsWith("778840") -> "fenlatia"
            else -> ""
        }
    }

    /**
     * The three checks are computed independently, so every bad field shows its own error in one
     * pass. Only when all three pass is the result CreditCardValidated.
     */
    fun validate(): CardValidationResult {
        val cardNumberValue = cardNumberField.first
        val cardType = detectCardType(cardNumberValue.text.toString())
        val isHouseCard = cardType == "fenlatia"

        // An empty number fails through checkNotEmpty with the required-field message. Otherwise
        // the length must be 15 to 19 before the Luhn sum runs.
        val validatedNumber = if (checkNotEmpty(cardNumberField)) {
            val numberLength = cardNumberValue.text?.length ?: 0
            if ((numberLength in 15..19).not()) {
                cardNumberValue.hint = invalidCardNumberMessage
                cardNumberField.second.showError(invalidCardNumberMessage, true)
                false
            } else {
                val number = cardNumberValue.text.toString() // luhn10
                var sum = 0
                var alternate = false
                // The loop walks from the rightmost digit and doubles every second one, adding the
                // digits of each doubled value (a 7 doubles to 14 and adds 1+4=5). For
                // 4111111111111111 this gives 8 undoubled ones, plus seven doubled ones worth 14,
                // plus the doubled leading 4 worth 8, for a sum of 30, which passes.
                for (i in number.length - 1 downTo 0) {
                    var n = number[i] - '0'
                    if (alternate) {
                        n *= 2
                        n = n / 10 + n % 10
                    }
                    sum += n
                    alternate = !alternate
                }
                if (sum % 10 != 0) {
                    cardNumberValue.hint = invalidCardNumberMessage
                    cardNumberField.second.showError(invalidCardNumberMessage, true)
                    false
                } else {
                    true
                }
            }
        } else {
            false
        }

        val expirationDateValue = expirationDateField.first
        // House cards skip the date check entirely. For other cards the text must be exactly six
        // characters, read as MM followed by YYYY.
        val validatedDate = if (isHouseCard) true else if (checkNotEmpty(expirationDateField)) {
            // expected format: MMYYYY
            val lengthValid = expirationDateValue.text?.length == 6
            if (lengthValid) {
                val year = expirationDateValue.text.toString().substring(2, 6).toInt()
                val month = expirationDateValue.text.toString().substring(0, 2).toInt()
                val calendar = Calendar.getInstance()
                val currentMonth = calendar.get(Calendar.MONTH)
                val currentYear = calendar.get(Calendar.YEAR)
                // Any later year passes. In the current year the entered month must be greater
                // than the value from Calendar.MONTH, so with MONTH at 4, "052025" passes and
                // "042025" fails in that year.
                val yearsValid = year > currentYear || year == currentYear && currentMonth < month

                if (lengthValid && month in 1..12 && yearsValid) {
                    true
                } else {
                    expirationDateValue.hint = invalidDateMessage
                    expirationDateField.second.showError(invalidDateMessage, true)
                    false
                }
            } else {
                expirationDateValue.hint = invalidDateMessage
                expirationDateField.second.showError(invalidDateMessage, true)
                false
            }
        } else {
            false
        }

        // The CVV only has to be non-empty, and house cards skip even that check; no length or
        // digit rule applies.
        val validatedCVV = if (isHouseCard || checkNotEmpty(cvvField)) {
            true
        } else {
            false
        }

        var expirationMonth: Int? = null
        var expirationYear: Int? = null

        // Month and year stay null for house cards. For other cards they are parsed again from the
        // date text checked above, so "072027" gives 7 and 2027.
        return if (validatedNumber && validatedDate && validatedCVV) {
            if (isHouseCard.not()) {
                expirationMonth = expirationDateValue.text.toString().slice(0..1).toInt()
                expirationYear = expirationDateValue.text.toString().slice(2..5).toInt()
            }

            CreditCardValidated(
                cardType = detectCardType(cardNumberValue.text.toString()),
                cardNumber = cardNumberValue.text.toString(),
                expirationMonth = expirationMonth,
                expirationYear = expirationYear
            )
        } else {
            NotValidated
        }
    }

    /**
     * Only a text length of exactly zero fails, so a null text counts as filled. On failure the
     * required-field message goes into both the hint and the layout error.
     */
    private fun checkNotEmpty(field: Pair<TextInputEditText, TextInputLayout>): Boolean {
        val (editText, textInputLayout) = field
        val valid = (editText.text?.length == 0).not()
        if (!valid) {
            editText.hint = requiredFieldMessage
            textInputLayout.showError(requiredFieldMessage, true)
        }
        return valid
    }

    companion object {
        /**
         * The expiration field gets a MaxLengthWatcher as well as its CardTextWatcher. The final
         * setFieldsEnabled call applies the caller's isHouseCard flag. After that, each text
         * change recomputes the enabled state from the typed card number instead.
         */
        fun create(
            context: Context,
            cardNumberField: Pair<TextInputEditText, TextInputLayout>,
            cvvField: Pair<TextInputEditText, TextInputLayout>,
            expirationDateField: Pair<TextInputEditText, TextInputLayout>,
            isHouseCard: Boolean
        ): CardFormValidator {
            val cardFormValidator = CardFormValidator(
                context,
                cardNumberField,
                cvvField,
                expirationDateField,
            )

            val (cardNumberEditText, _) = cardNumberField
            val (expirationDateEditText, expirationDateTextInputLayout) = expirationDateField
            val (cvvEditText, _) = cvvField

            cardNumberEditText.hint = cardFormValidator.cardNumberHint
            expirationDateEditText.hint = cardFormValidator.expirationHint
            expirationDateEditText.addTextChangedListener(MaxLengthWatcher())
            cvvEditText.hint = cardFormValidator.cvvHint
            cardNumberEditText.addTextChangedListener(CardTextWatcher(cardFormValidator, cardNumberEditText, cardNumberField.second, cardFormValidator.cardNumberHint))
            expirationDateEditText.addTextChangedListener(CardTextWatcher(cardFormValidator, expirationDateEditText, expirationDateTextInputLayout, cardFormValidator.expirationHint))
            cvvEditText.addTextChangedListener(CardTextWatcher(cardFormValidator, cvvEditText, cvvField.second, cardFormValidator.cvvHint))

            setFieldsEnabled(cardFormValidator, isHouseCard.not())

            return cardFormValidator
        }

        /**
         * Only the date and CVV pairs change, and the card number field stays editable, so the
         * user can always change the card type.
         */
        fun setFieldsEnabled(cardFormValidator: CardFormValidator, enabled: Boolean) {
            cardFormValidator.expirationDateField.first.setInputEnabled(enabled)
            cardFormValidator.expirationDateField.second.setLayoutEnabled(enabled)
            cardFormValidator.cvvField.first.setInputEnabled(enabled)
            cardFormValidator.cvvField.second.setLayoutEnabled(enabled)
        }
    }
}
