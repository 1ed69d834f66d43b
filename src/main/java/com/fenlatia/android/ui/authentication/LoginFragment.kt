/*
 * Runs the password step of sign-in, submits the password through AuthViewModel and reacts to its
 * result. One check, the host activity's hasPendingFlow, decides four things: which layout is
 * shown, which button setLoading toggles, which view-model call submitLogin makes, and where a
 * successful login leads. Dependencies and the binding are set at the start of onCreateView, so
 * the click handlers and observers work only after it has run. On success the user goes on to
 * finish the pending flow, to the home activity, or to an onboarding offer, depending on the
 * session's tracking setting.
 */
package com.fenlatia.android.ui.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import com.fenlatia.android.databinding.FragmentLoginBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.ActionToForgotPasswordDirections
import app.auth.nav.LoginFragmentArgs
import app.auth.nav.LoginPasswordTextWatcher
import com.fenlatia.android.models.DeeplinkEvent
import app.account.UserSession
import analytics.core.PageContext
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import app.util.enableLifecycleCallbacks
import app.util.flagsOf
import app.util.hideKeyboard
import app.util.setButtonVisible
import app.util.setVisibleOrGone
import app.util.showError
import app.util.showKeyboard
import app.util.startHomeActivity
import kotlinx.coroutines.launch

class LoginFragment : BaseNavigationFragment() {
    lateinit var authViewModel: AuthViewModel

    lateinit var sessionManager: UserSession

    lateinit var binding: FragmentLoginBinding

    /**
     * Each text is read from config once, when the fragment is built, so later config changes show
     * only in a new instance.
     */
    private val messageTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_messageTitle)
    private val backButtonTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_backButtonTitle)
    private val signInButtonTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_signInButtonTitle)
    private val passwordInputHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_passwordInputHint)
    private val forgotPasswordTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_forgotPasswordTitle)
    private val redirectTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Login_redirectTitle)

    val args by navArgs<LoginFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inject dependencies from the fragment component
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        // These lateinit fields must be set before anything below reads them. The observers at the
        // end of this method use authViewModel and sessionManager.
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        authViewModel = component.newAuthViewModel()
        val context: Context = component.appComponent.contextProvider.get()
        sessionManager = component.appComponent.requestHandlerProvider.get()

        binding = FragmentLoginBinding.inflate(inflater, container, false)

        // The cast assumes the host is an AuthenticationActivity. Any other host throws
        // ClassCastException here and at every later cast.
        if ((activity as AuthenticationActivity).hasPendingFlow()) {

            binding.redirectSignInButton.text = signInButtonTitle
            binding.inputPasswordLayout.hint = passwordInputHint
            binding.forgotPasswordTextView.text = forgotPasswordTitle

            binding.titleTextView.text = redirectTitle

            // The redirect layout hides the back button and the forgot-password link, swaps the
            // sign-in button for the redirect one, and shows a close button.
            with(binding) {
                forgotPasswordTextView.setVisibleOrGone(false)
                backButton.setVisibleOrGone(false)
                signInButton.setButtonVisible(false)
                loginRedirectCloseButton.setVisibleOrGone(true)
                redirectSignInButton.setButtonVisible(true)
            }

        } else {

            binding.backButton.text = backButtonTitle
            binding.signInButton.text = signInButtonTitle
            binding.inputPasswordLayout.hint = passwordInputHint
            binding.forgotPasswordTextView.text = forgotPasswordTitle

            // messageTitle is a format string and args.firstName fills its placeholder. For
            // example, "Hi %s" with "Sam" gives "Hi Sam".
            binding.titleTextView.text = String.format(messageTitle, args.firstName);
        }

        // Both buttons call submitLogin, but only the one shown for the current mode can be
        // tapped.
        binding.signInButton.setOnClickListener {
            submitLogin()
        }

        binding.redirectSignInButton.setOnClickListener {
            submitLogin()
        }

        // The email and first name are passed on so the forgot-password screen starts with the
        // same user.
        binding.forgotPasswordTextView.setOnClickListener {
            findNavController().navigate(ActionToForgotPasswordDirections(
                args.email,
                args.firstName
            ))
        }

        binding.inputPasswordEditText.showKeyboard()

        binding.inputPasswordEditText.addTextChangedListener(LoginPasswordTextWatcher(this))

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Close ends the whole activity instead of going back one screen.
        binding.loginRedirectCloseButton.setOnClickListener {
            activity?.finish()
        }

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. On
        // success, loading ends first, then sign-in is tracked, and the deep-link flag is set
        // before any navigation.
        authViewModel.customerResult.enableLifecycleCallbacks().observe(viewLifecycleOwner) { response: CustomerResponse ->
            setLoading(false)
            val activity = activity as AuthenticationActivity
            activity.trackSignIn(ContextData.FromPage.Login, ContextData.UserStatus.Registered)
            if (activity.isDeeplinkFlow()) {
                activity.setDeepLinkActive(true)
            }
            // With tracking enabled, a pending flow is finished in the activity; otherwise the
            // home activity is started.
            if (sessionManager.isTrackingEnabled()) {
                if (activity.hasPendingFlow()) {
                    activity.completeLogin(true)
                } else {
                    this@LoginFragment.activity?.startHomeActivity(flagsOf(32768))
                }
            } else {
                // With tracking disabled, the user sees the configured onboarding offer with the
                // push-enabling event instead of moving on.
                val consentConfig = ConfigSource.instance.fetchConfig().onboardingOffer
                activity.showOffer(
                    offerId = consentConfig,
                    deeplinkEvent = DeeplinkEvent.ENABLING_PUSH
                )
            }
        }
        // Re-enables the active button and shows the sign-in error under the password field.
        authViewModel.loginFailed.observe(viewLifecycleOwner) { hasFailed: Boolean ->
            setLoading(false)
            binding.inputPasswordLayout.showError(R.string.error_failed_to_sign_in)
        }
        return binding.root
    }

    /**
     * When the sign-in happens inside checkout, analytics files this page under Cart as "SignIn";
     * otherwise it is the plain sign-in page.
     */
    override fun getPageContext(): PageContext {
        return if ((activity as AuthenticationActivity).isCheckoutFlow()) {
            PageContext(MainPage.Cart, "SignIn", "")
        } else {
            PageContext(MainPage.SignIn)
        }
    }

    fun submitLogin() {
        val password = binding.inputPasswordEditText.text.toString()

        // Only an empty field is rejected here, so a password of spaces is still sent.
        if (password.isEmpty()) {
            binding.inputPasswordLayout.showError(R.string.error_no_password)
        } else {

            activity?.hideKeyboard(binding.root.windowToken)
            setLoading(true)
            if ((activity as AuthenticationActivity).hasPendingFlow()) {

                val email: String = args.email
                val request: AuthCartRequest = authViewModel.sessionManager.getAuthCartRequest()
                // The call runs in the view model's scope, so its lifetime follows the view model
                // and not this view.
                authViewModel.viewModelScope.launch {
                    authViewModel.loginWithCart(email, password, request)
                }
            } else {

                authViewModel.authenticate(args.email, password)
            }
        }
    }

    /**
     * This uses the same pending-flow check as the layout, so it toggles the button that is on
     * screen as long as the check gives the same answer as it did in onCreateView.
     */
    private fun setLoading(isLoading: Boolean) {
        if ((activity as AuthenticationActivity).hasPendingFlow()) {
            binding.redirectSignInButton.isEnabled = !isLoading
            binding.redirectSignInButton.setLoading(isLoading)
        } else {
            binding.signInButton.isEnabled = !isLoading
            binding.signInButton.setLoading(isLoading)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
