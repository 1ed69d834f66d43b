/*
 * Edits the signed-in customer's first and last name and, optionally, their password. When the
 * view is built, the fields are prefilled from the activity-scoped CustomerViewModel and each
 * field gets its config hint. Save checks every field, and only if all checks pass does it run
 * UpdateCustomerJob. The screen closes when isLoadingA turns true. The hints are kept as fields so
 * that the error watchers can put them back.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.account.navigation.ErrorTextWatcher
import app.auth.tasks.UpdateCustomerJob
import app.customer.ConfigSource
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.util.setHintAppearance
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Edit my info (the profile graph's editMyInfoFragment, opened by the settings screen's password
 * row): first and last name, and a new password entered twice. A field that fails its check shows
 * its error in place of the hint until it is edited again (ErrorTextWatcher); nothing is sent then.
 */
class EditMyInfoFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView. showFieldError reads it for the error colour, and that only happens
     * from the save button, after the view exists.
     */
    lateinit var appContext: Context
    private lateinit var customerViewModel: CustomerViewModel

    /**
     * These property initialisers run when the fragment is constructed, so the config is read once
     * per instance. ErrorTextWatcher gets the same string to restore.
     */
    private val firstNameHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_UserName_firstNameInputHint)
    private val lastNameHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_UserName_lastNameInputHint)
    private val passwordHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_Password)
    private val confirmPasswordHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_ConfirmPassword)

    /**
     * The DI component must be read first: modelFactory has to be set before the ViewModelProvider
     * call below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).let {
            appContext = it.appComponent.contextProvider.get()
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }
        // The activity's customer view model, which MainActivity loads with the signed-in customer.
        customerViewModel = ViewModelProvider(requireActivity(), modelFactory)[CustomerViewModel::class.java]
        val root = inflater.inflate(R.layout.fragment_edit_my_info, container, false)
        val firstName = root.findViewById<TextInputEditText>(R.id.input_first_name_edit_text)
        val firstNameLayout = root.findViewById<TextInputLayout>(R.id.input_first_name_layout)
        val lastName = root.findViewById<TextInputEditText>(R.id.input_last_name_edit_text)
        val lastNameLayout = root.findViewById<TextInputLayout>(R.id.input_last_name_layout)
        val password = root.findViewById<TextInputEditText>(R.id.input_password_edit_text)
        val passwordLayout = root.findViewById<TextInputLayout>(R.id.input_password_layout)
        val confirmPassword = root.findViewById<TextInputEditText>(R.id.input_confirm_password_edit_text)
        val confirmPasswordLayout = root.findViewById<TextInputLayout>(R.id.input_confirm_password_layout)

        root.findViewById<TextView>(R.id.title_text_view).text =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_Title)
        firstNameLayout.hint = firstNameHint
        lastNameLayout.hint = lastNameHint
        passwordLayout.hint = passwordHint
        confirmPasswordLayout.hint = confirmPasswordHint
        // Reads the current value once and does not observe it. If the customer is not loaded yet,
        // the name fields start empty and stay empty.
        customerViewModel.customerLiveData.value?.let {
            firstName.setText(it.firstName)
            lastName.setText(it.lastName)
        }
        // The password field has no watcher. A mismatch is shown on the confirm field, so that is
        // the one that needs resetting.
        firstName.addTextChangedListener(ErrorTextWatcher(this, firstName, firstNameLayout, firstNameHint))
        lastName.addTextChangedListener(ErrorTextWatcher(this, lastName, lastNameLayout, lastNameHint))
        confirmPassword.addTextChangedListener(ErrorTextWatcher(this, confirmPassword, confirmPasswordLayout, confirmPasswordHint))

        // UpdateCustomerJob posts true once the stand-in took the change (and the customer is
        // reloaded), false when it failed.
        customerViewModel.isLoadingA.value = null
        // LiveData hands its current value to a new observer. Resetting it to null first stops a
        // true left by an earlier save from popping this screen as soon as it opens. A false keeps
        // the screen open.
        customerViewModel.isLoadingA.observe(viewLifecycleOwner) {
            if (it == true) findNavController().popBackStack()
        }

        root.findViewById<Button>(R.id.saveButton).apply {
            text = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ChangePassword_savePassword)
            setOnClickListener {
                // There is no early return: all three checks run, so a blank first name, a blank
                // last name and a password mismatch all show their errors on one tap.
                var valid = true
                // isNullOrBlank rejects spaces-only input such as "   " as well as an empty field.
                if (firstName.text.isNullOrBlank()) {
                    showFieldError(firstName, firstNameLayout, DynamicTextKey.Screen_AccountEditInfo_EmptyFirstNameError)
                    valid = false
                }
                if (lastName.text.isNullOrBlank()) {
                    showFieldError(lastName, lastNameLayout, DynamicTextKey.Screen_AccountEditInfo_EmptyLastNameError)
                    valid = false
                }
                // Both password fields empty are equal, so leaving the password alone passes this
                // check.
                if (password.text.toString() != confirmPassword.text.toString()) {
                    showFieldError(confirmPassword, confirmPasswordLayout, DynamicTextKey.Screen_AccountEditInfo_ConfirmPasswordDoesNotMatchError)
                    valid = false
                }
                if (valid) {
                    // An empty password is sent as null. Names are trimmed, so "  Ann " is sent as
                    // "Ann".
                    UpdateCustomerJob(
                        customerViewModel,
                        password.text.toString().ifEmpty { null },
                        firstName.text.toString().trim(),
                        lastName.text.toString().trim(),
                        customerViewModel.customerId
                    ).run()
                }
            }
        }
        return root
    }

    /** The error look that ErrorTextWatcher takes back: red text, the message as hint. */
    private fun showFieldError(field: TextInputEditText, layout: TextInputLayout, message: DynamicTextKey) {
        field.setTextColor(ContextCompat.getColor(appContext, R.color.red))
        // The error text is fetched from the config on each failed check, unlike the hints, which
        // are cached on the fragment.
        layout.hint = ConfigSource.instance.fetchConfig().getText(message)
        layout.setHintAppearance(R.style.ActionBar, true)
    }

    /**
     * The third argument is the display name of the page tracked before this one, or null when
     * there is none.
     */
    override fun getPageContext(): PageContext =
        PageContext(MainPage.Account, "Edit My Info", AnalyticsTracker.currentPage?.getDisplayName())
}
