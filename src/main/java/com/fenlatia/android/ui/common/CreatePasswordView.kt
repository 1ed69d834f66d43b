/*
 * Provides a password-entry view that inflates the login_form layout into itself and checks the
 * text against three rules: 8 to 20 characters, at least one letter and at least one digit.
 * validatePassword updates the per-rule flags, the tick animations and passwordError. validate and
 * validateInput then read passwordError instead of checking the text again, so their answer is
 * only current after validatePassword has run on the latest text. The constructor applies
 * configurePasswordInput to the input field and attaches a PasswordTextWatcher built with this
 * view.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.customer.ConfigSource
import app.ui.binding.LoginFormBinding2 as ViewCreatePasswordBinding
import app.ui.components.PasswordTextWatcher
import app.util.configurePasswordInput
import app.util.showError
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.google.android.material.textfield.TextInputEditText

class CreatePasswordView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding: ViewCreatePasswordBinding
    /**
     * These three flags hold each rule's result from the last validatePassword call; a tick
     * animation plays only when its flag goes from false to true, so further typing that keeps a
     * rule met does not replay it.
     */
    var letterValid = false
    var lengthValid = false
    var numberValid = false
    /**
     * Receives (true, password) or (false, "") from validateInput; validate never calls it.
     */
    var onPasswordValidate: ((Boolean, String) -> Unit)? = null
    /**
     * Message for the first broken rule as chosen by validatePassword, or "" when every rule
     * holds; it starts as "", so before any validation only an empty field is rejected.
     */
    var passwordError = ""
    /**
     * Each of these setters stores the value and pushes it straight into its view through binding.
     */
    var passwordHint: String? = null
        set(value) {
            field = value
            binding.inputPasswordLayout.hint = value
        }
    var passwordLengthCheckText: String? = null
        set(value) {
            field = value
            binding.passwordLengthCheckTextView.text = value
        }
    var passwordLetterCheckText: String? = null
        set(value) {
            field = value
            binding.passwordLetterCheckTextView.text = value
        }
    var passwordNumberCheckText: String? = null
        set(value) {
            field = value
            binding.passwordNumberCheckTextView.text = value
        }

    init {
        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        // Inflated without attaching (false) and then added explicitly, so the inflated root
        // becomes a child of this view and can be handed to the binding.
        val inflate = inflater.inflate(R.layout.login_form, this, false)
        addView(inflate)
        // Every lookup must succeed; a missing ID makes missingView throw, so construction fails
        // instead of putting a null view into the binding.
        binding = ViewCreatePasswordBinding(
            inflate as ConstraintLayout,
            inflate.findViewById(R.id.inputField) ?: missingView(inflate, R.id.inputField),
            inflate.findViewById(R.id.inputLayout) ?: missingView(inflate, R.id.inputLayout),
            inflate.findViewById(R.id.loadingAnimation) ?: missingView(inflate, R.id.loadingAnimation),
            inflate.findViewById(R.id.messageText) ?: missingView(inflate, R.id.messageText),
            inflate.findViewById(R.id.centeredSpacer) ?: missingView(inflate, R.id.centeredSpacer),
            inflate.findViewById(R.id.successAnimation) ?: missingView(inflate, R.id.successAnimation),
            inflate.findViewById(R.id.hintText) ?: missingView(inflate, R.id.hintText),
            inflate.findViewById(R.id.centeredSpacerTwo) ?: missingView(inflate, R.id.centeredSpacerTwo),
            inflate.findViewById(R.id.errorAnimation) ?: missingView(inflate, R.id.errorAnimation),
            inflate.findViewById(R.id.labelOne) ?: missingView(inflate, R.id.labelOne),
            inflate.findViewById(R.id.centeredSpacerThree) ?: missingView(inflate, R.id.centeredSpacerThree),
            inflate.findViewById(R.id.createNewField) ?: missingView(inflate, R.id.createNewField))
        val inputField: TextInputEditText = binding.inputPasswordEditText
        inputField.configurePasswordInput()
        val inputField2: TextInputEditText = binding.inputPasswordEditText
        inputField2.addTextChangedListener(PasswordTextWatcher(this))
    }

    /**
     * Never returns; the exception message carries the full resource name of the missing ID.
     */
    private fun missingView(view: View, row: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(row)}")
    }

    /**
     * The entered password when every rule is met, or "" (the rule's message is shown then); the
     * callback is not invoked.
     */
    fun validate(): String {
        val input = binding.inputPasswordEditText.text.toString()
        // An empty field returns "" even when passwordError is "", and in that case showError
        // receives ("", false).
        if (input.isEmpty() || passwordError.isNotEmpty()) {
            binding.inputPasswordLayout.showError(passwordError, passwordError.isNotEmpty())
            return ""
        }
        return input
    }

    /** Empties the password field (the rules are checked again by PasswordTextWatcher). */
    fun clear() {
        binding.inputPasswordEditText.setText("")
    }

    /**
     * Like validate, but reports through onPasswordValidate and returns whether the password is
     * accepted; an empty field or a recorded rule error yields false, and the callback gets
     * (false, ""). If onPasswordValidate is null, a valid password still returns true.
     */
    fun validateInput(): Boolean {
        val input = binding.inputPasswordEditText.text.toString()
        if (input.isEmpty()) {
            // Unlike validate, an empty field passes true to showError along with an empty
            // message.
            binding.inputPasswordLayout.showError("", true)
            onPasswordValidate?.invoke(false, "")
            return false
        }
        if (!passwordError.isEmpty()) {
            binding.inputPasswordLayout.showError(passwordError, passwordError.length > 0)
        } else {
            // If the callback throws, the exception is logged and execution falls through, so the
            // callback is invoked a second time with (false, "") and false is returned.
            try {
                onPasswordValidate?.invoke(true, input)
                return true
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
        onPasswordValidate?.invoke(false, "")
        return false
    }

    companion object {
        @JvmStatic
        fun validatePassword(createPasswordView: CreatePasswordView, str: String): Boolean {
            // The messages are fetched from ConfigSource on every call.
            val text = ConfigSource.instance
                .getText(DynamicTextKey.Screen_CreatePassword_passwordNumberError)
            val text2 = ConfigSource.instance
                .getText(DynamicTextKey.Screen_CreatePassword_passwordLetterError)
            val text3 = ConfigSource.instance
                .getText(DynamicTextKey.Screen_CreatePassword_passwordLengthError)
            val text4 = ConfigSource.instance
                .getText(DynamicTextKey.Screen_CreatePassword_passwordEmptyError)
            val text5 = ConfigSource.instance
                .getText(DynamicTextKey.Screen_AccountEditInfo_ConfirmPasswordDoesNotMatchError)
            // The length rule is inclusive: 8 and 20 characters pass, 7 and 21 fail.
            val z = str.length in 8..20
            var z2 = false
            var z3 = false
            // One pass over the characters sets z2 on any digit and z3 on any letter;
            // Character.isDigit and isLetter also accept non-ASCII digits and letters.
            for (c in str.toCharArray()) {
                if (Character.isDigit(c)) {
                    z2 = true
                }
                if (Character.isLetter(c)) {
                    z3 = true
                }
            }
            if (z3) {
                if (!createPasswordView.letterValid) {
                    createPasswordView.binding.passwordLetterCheck.playAnimation()
                }
                createPasswordView.letterValid = true
            } else {
                // A broken rule stops its animation and rewinds it to progress 0, so the tick
                // disappears at once.
                createPasswordView.letterValid = false
                createPasswordView.binding.passwordLetterCheck.cancelAnimation()
                createPasswordView.binding.passwordLetterCheck.setProgress(0f)
            }
            if (!z) {
                createPasswordView.lengthValid = false
                createPasswordView.binding.passwordLengthCheck.cancelAnimation()
                createPasswordView.binding.passwordLengthCheck.setProgress(0f)
            } else {
                if (!createPasswordView.lengthValid) {
                    createPasswordView.binding.passwordLengthCheck.playAnimation()
                }
                createPasswordView.lengthValid = true
            }
            if (z2) {
                if (!createPasswordView.numberValid) {
                    createPasswordView.binding.passwordNumberCheck.playAnimation()
                }
                createPasswordView.numberValid = true
            } else {
                createPasswordView.numberValid = false
                createPasswordView.binding.passwordNumberCheck.cancelAnimation()
                createPasswordView.binding.passwordNumberCheck.setProgress(0f)
            }
            // The first broken rule in the order empty, length, digit, letter picks the message.
            // For example "abc" gets the length error, "abcdefgh" gets the number error,
            // "12345678" gets the letter error and "abc12345" gets "". With neither a letter nor a
            // digit, the number error is chosen.
            createPasswordView.passwordError =
                if (str.isEmpty()) text4 else if (!z) text3 else if (z2) if (!z3) text2 else "" else text
            // Only the all-clear case touches the layout here; a non-empty message is shown later
            // by validate or validateInput.
            if (createPasswordView.passwordError.isEmpty()) {
                createPasswordView.binding.inputPasswordLayout.showError(createPasswordView.passwordError, false)
            }
            // True exactly when passwordError was set to "" above.
            return z && z3 && z2
        }
    }
}
