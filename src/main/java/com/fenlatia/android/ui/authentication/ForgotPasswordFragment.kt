/*
 * Runs the forgot-password screen. Labels come from config strings and the email field is
 * prefilled from the navigation arguments. Submit checks the email locally, first that it is
 * non-empty and then against Patterns.EMAIL_ADDRESS, before asking AuthViewModel for a reset. It
 * also stores a reset-password direction in the shared direction field. The observer on
 * isLoadingFlag then shows a success or error toast, and on success it navigates to whatever
 * direction holds. Back stores a login direction and follows it at once. Invalid input turns the
 * text red and puts an error on the input layout.
 */
package com.fenlatia.android.ui.authentication

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import analytics.core.PageContext
import app.customer.ConfigSource
import app.base.core.databinding.FragmentForgotPasswordBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.ActionForgotToLoginDirections
import app.auth.nav.ActionForgotToResetPasswordDirections
import app.auth.nav.ForgotPasswordFragmentArgs
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import java.lang.ref.WeakReference
import app.util.hideKeyboard
import app.util.navigateTo
import app.util.showError
import app.util.toSingleEvent

class ForgotPasswordFragment : BaseNavigationFragment() {

    /**
     * Shared by both click listeners and the observer. It must be assigned before the observer
     * receives true, because reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var direction: NavDirections
    lateinit var authViewModel: AuthViewModel
    lateinit var binding: FragmentForgotPasswordBinding
    private val messageTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_messageTitle)
    private val messageDescription =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_messageDescription)
    private val enterEmailHint =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_enterEmailHnt)
    private val backButtonTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_backButtonTitle)
    private val submitButtonTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_submitButtonTitle)
    private val successText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_successText)
    private val errorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ForgotPassword_errorText)

    private val args: ForgotPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).apply {
            modelFactory = viewModelFactory()
            baseViewModel = newBaseViewModel()
            // Must be set here, before the click listener and the observer below use it.
            authViewModel = newAuthViewModel()
        }

        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false).apply {

            backButton.text = backButtonTitle
            forgotPasswordButton.text = submitButtonTitle
            titleTextView.text = messageTitle
            messageTextView.text = messageDescription
            inputEmailLayout.hint = enterEmailHint
            inputEmailEditText.setText(args.email)

            backButton.setOnClickListener {
                // The login direction takes firstName then email; the reset direction further down
                // takes email then firstName.
                direction = ActionForgotToLoginDirections(
                    args.firstName,
                    args.email
                )
                navigateTo(direction)
            }

            forgotPasswordButton.setOnClickListener {
                val email = inputEmailEditText.text.toString()
                if (email.isNotEmpty()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        // The request starts before direction is assigned, and its result comes
                        // back through isLoadingFlag, which is observed below.
                        authViewModel.forgotPassword(email)
                        // Uses the root view's window token, and does nothing when the fragment
                        // has no activity.
                        activity?.hideKeyboard(root.windowToken)
                        // Navigation happens once the request result arrives
                        direction = ActionForgotToResetPasswordDirections(
                            email,
                            args.firstName
                        )
                    } else {
                        inputEmailEditText.setTextColor(
                            ContextCompat.getColor(
                                inputEmailEditText.context,
                                R.color.red
                            )
                        )
                        inputEmailLayout.showError(R.string.InvalidEmailFormat)
                    }
                } else {
                    inputEmailEditText.setTextColor(ContextCompat.getColor(inputEmailEditText.context, R.color.red))
                    inputEmailLayout.showError(R.string.Blank_Email)
                }
            }
        }

        // Observed with viewLifecycleOwner, so delivery stops with the view. A true value is
        // handled as a successful request and false as a failure.
        authViewModel.isLoadingFlag.toSingleEvent().observe(viewLifecycleOwner, Observer<Boolean> { successful ->
            if (successful) {
                AlertBuilder().apply {
                    // activityRef and alertView are set only while attached to an activity. The
                    // activity is held through a WeakReference.
                    activity?.let {
                        activityRef = WeakReference(it)
                        alertView = AlertView(it, R.layout.layout_toast_success)
                    }
                    setText(successText)
                    // 3000 ms, so the toast stays for three seconds.
                    setDuration(3000L)
                    show()
                }
                // Goes to the reset-password screen with the email from the most recent valid
                // submit, or to login if back assigned direction after that.
                navigateTo(direction)
            } else {
                AlertBuilder().apply {
                    activity?.let {
                        activityRef = WeakReference(it)
                        alertView = AlertView(it, R.layout.layout_toast)
                    }
                    setText(errorText)
                    setDuration(3000L)
                    show()
                }
            }
        })

        return binding.root
    }

    fun onReload() {
    }

    /**
     * Same page context whichever flow hosts the screen.
     */
    override fun getPageContext() = PageContext(MainPage.ForgotPassword)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
