/*
 * Bottom sheet that collects a first and last name, prefilled from the "FirstName" and "LastName"
 * arguments, and passes them to a NameSubmitListener. onCreateView fills binding. onViewCreated
 * then sets the texts and attaches watchers, which recompute whether submit is enabled and clear
 * that field's error after each edit. On submit, onClick checks each name for being empty or
 * longer than 20 characters. If either check fails it shows a per-field error; if both pass it
 * puts the button into its loading state and calls the listener. A valid submit does not dismiss
 * the sheet; in this class only a click on binding.image calls dismiss.
 */
package app.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media.R

import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.FormFieldsBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.checkout.FailureType
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.showError
import app.util.showKeyboard

class PickupCardDialog : BaseBottomSheet(), View.OnClickListener {

    interface NameSubmitListener {
        fun onNamesSubmitted(firstName: String, lastName: String)
    }

    /**
     * Optional. When it is null, a valid submit still turns on the loading state but reports
     * nothing.
     */
    var listener: NameSubmitListener? = null

    lateinit var binding: FormFieldsBinding

    /**
     * Both texts are fetched when the dialog object is constructed, not when its view is built, so
     * config changes after construction are not shown.
     */
    private val title: String = ConfigSource.instance.fetchConfig().getText(
        DynamicTextKey.Screen_Checkout_pickupCardDialogTitle
    )
    private val actionText: String = ConfigSource.instance.fetchConfig().getText(
        DynamicTextKey.Screen_Checkout_pickupCardDialogAction
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558728, container, false)
        // Binds the layout's views, failing on the first one that is missing
        var missingId = 2131361868
        val submitButton = view.findViewById<FenlatiaPrimaryButton>(2131361868)
        if (submitButton != null) {
            missingId = 2131362014
            val backButton = view.findViewById<ImageView>(2131362014)
            if (backButton != null) {
                missingId = 2131362411
                val firstNameInput = view.findViewById<TextInputEditText>(2131362411)
                if (firstNameInput != null) {
                    missingId = 2131362412
                    val firstNameLayout = view.findViewById<TextInputLayout>(2131362412)
                    if (firstNameLayout != null) {
                        missingId = 2131362668
                        val lastNameInput = view.findViewById<TextInputEditText>(2131362668)
                        if (lastNameInput != null) {
                            missingId = 2131362669
                            val lastNameLayout = view.findViewById<TextInputLayout>(2131362669)
                            if (lastNameLayout != null) {
                                missingId = R.id.title
                                val titleView = view.findViewById<TextView>(R.id.title)
                                if (titleView != null) {
                                    binding = FormFieldsBinding(
                                        view as ConstraintLayout, submitButton, backButton, firstNameInput,
                                        firstNameLayout, lastNameInput, lastNameLayout, titleView
                                    )
                                    return binding.rootView
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null; getResourceName gives its
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.message.text = title
        // input holds the first name and input2 the last name, as the prefills and
        // onClick read them.
        binding.input.setText(this@PickupCardDialog.arguments?.getString("FirstName"))
        binding.input2.showKeyboard()
        binding.input.apply {
            showKeyboard()
            // Attached after the prefill, so setting the prefilled text fires no watcher. The
            // final updateSubmitEnabled call covers the initial state.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitEnabled()
                    // Clears the first-name error on any edit; it comes back only on the next
                    // failed submit.
                    binding.inputLayout.showError("", false)
                }
            })
        }
        binding.input2.apply {
            // input2's prefill also runs before its watcher is attached.
            setText(this@PickupCardDialog.arguments?.getString("LastName"))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitEnabled()
                    binding.inputLayout2.showError("", false)
                }
            })
        }
        binding.image.setOnClickListener(this)
        binding.button.apply {
            text = actionText
            setOnClickListener(this@PickupCardDialog)
        }
        // Needed because the prefills ran without watchers. For example, a prefilled first name
        // with no last name leaves the button disabled.
        updateSubmitEnabled()
    }

    /**
     * Enables submit only when both fields are non-empty. Length is not checked here, so a name
     * longer than 20 characters still enables the button and fails only in onClick.
     */
    private fun updateSubmitEnabled() {
        val firstName = binding.input.text?.toString()
        val lastName = binding.input2.text?.toString()
        binding.button.isEnabled = firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty().not()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.button.id -> {
                // Both fields are read again at click time, and the text is not trimmed, so a name
                // made only of spaces passes the empty check.
                val firstName = binding.input.text?.toString()
                val lastName = binding.input2.text?.toString()

                // Builds Failed when either name is empty or longer than 20 characters, with one
                // FailureType per field. The empty check wins over length. For example, first
                // "Ann" and a 25-character last name give Failed(NONE, TOO_LONG); both names at
                // exactly 20 characters pass.
                val validationResult: NameValidationResult =
                    if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || firstName.length > 20 || lastName.length > 20) {
                        val firstNameResult = if (firstName.isNullOrEmpty()) {
                            FailureType.REQUIRED
                        } else if (firstName.length > 20) {
                            FailureType.TOO_LONG
                        } else {
                            FailureType.NONE
                        }
                        val lastNameResult = if (lastName.isNullOrEmpty()) {
                            FailureType.REQUIRED
                        } else if (lastName.length > 20) {
                            FailureType.TOO_LONG
                        } else {
                            FailureType.NONE
                        }
                        Failed(firstNameResult, lastNameResult)
                    } else {
                        ValidatedName(firstName, lastName)
                    }

                when (validationResult) {
                    is ValidatedName -> {
                        // Turns on the loading state. Nothing in this class turns it off or
                        // dismisses the sheet afterwards.
                        binding.button.setLoading(true)
                        listener?.onNamesSubmitted(
                            validationResult.firstName,
                            validationResult.lastName
                        )
                    }

                    is Failed -> {
                        // Shows a message only on fields whose error is not NONE. A field that
                        // passed keeps whatever its watcher last left, which is cleared after any
                        // edit.
                        if (validationResult.firstNameError != FailureType.NONE) {
                            binding.inputLayout.showError(validationResult.firstNameError.errorMessage)
                        }
                        if (validationResult.lastNameError != FailureType.NONE) {
                            binding.inputLayout2.showError(validationResult.lastNameError.errorMessage)
                        }
                    }
                }
            }
            // Dismisses without calling the listener.
            binding.image.id -> {
                dismiss()
            }
        }
    }
}
