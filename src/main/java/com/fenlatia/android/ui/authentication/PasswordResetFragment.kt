/*
 * Runs the screen for setting a new password, with its button labels and password-rule texts read
 * from ConfigSource. Submit validates the password view and either leaves the screen or starts
 * authViewModel.updatePassword with the submit button in its loading state. Three observers react
 * to the view model. On a positive isVerifiedFlag with a stored pendingValue, a confirmation sheet
 * is shown that logs in with that password. customerResult chooses where the app goes next, and a
 * failed verification or login clears the loading state and shows an error or leaves the screen.
 */
package com.fenlatia.android.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import analytics.core.PageContext
import app.customer.ConfigSource
import app.ui.binding.CreatePasswordBinding as FragmentPasswordResetBinding
import app.di.AppComponent
import app.elvetro.ui.BackPressHandler
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.PasswordResetSubmitHandler
import app.popup.DialogConfig
import app.popup.NotifyConfig
import app.util.flagsOf

import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.viewmodels.auth.AuthViewModel

import app.util.asEvent
import app.util.navigateTo
import app.util.startMainActivity

class PasswordResetFragment : BaseNavigationFragment(), BackPressHandler {

    /**
     * Each text is read once, when the fragment instance is constructed, so a later change in
     * ConfigSource does not reach an instance that already exists.
     */
    private val createPasswordTitle: String =
        ConfigSource.instance
            .getText(DynamicTextKey.Screen_CreatePassword_createNewPassWordTitle)
    private val backButtonTitle: String =
        ConfigSource.instance.getText(DynamicTextKey.Screen_Login_backButtonTitle)
    private val savePasswordButtonTitle: String =
        ConfigSource.instance
            .getText(DynamicTextKey.Screen_ChangePassword_savePassword)
    private val passwordChangedText: String =
        ConfigSource.instance
            .getText(DynamicTextKey.Screen_ChangePassword_passwordChangedText)
    private val passwordChangedCtaText: String =
        ConfigSource.instance
            .getText(DynamicTextKey.Screen_ChangePassword_passwordChangedCTAText)
    private val passwordInputHint: String = ConfigSource.instance
        .getText(DynamicTextKey.Screen_CreatePassword_passwordInputHint)
    private val passwordLengthRequirement: String = ConfigSource.instance
        .getText(DynamicTextKey.Screen_CreatePassword_passwordLengthRequirement)
    private val passwordLetterRequirement: String = ConfigSource.instance
        .getText(DynamicTextKey.Screen_CreatePassword_passwordLetterRequirement)
    private val passwordNumberRequirement: String = ConfigSource.instance
        .getText(DynamicTextKey.Screen_CreatePassword_passwordNumberRequirement)
    private val passwordErrorText: String =
        ConfigSource.instance
            .getText(DynamicTextKey.Screen_CreatePassword_passwordError)
    var newPassword = ""


    lateinit var binding: FragmentPasswordResetBinding
    lateinit var authViewModel: AuthViewModel

    /**
     * Back is always consumed by returning true, so the default back handling never runs and the
     * screen is popped through the navigation graph instead.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Members injection from the fragment component
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        // modelFactory must be assigned before the ViewModelProvider call below, which builds
        // AuthViewModel with it; the cast above throws if the component is another type.
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context: Context = component.appComponent.contextProvider.get()
        binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        // Passing this scopes AuthViewModel to this fragment rather than to its activity.
        authViewModel = ViewModelProvider(this, modelFactory).get(AuthViewModel::class.java)
        binding.cancelButton.text = backButtonTitle
        binding.submitButton.text = savePasswordButtonTitle
        binding.textView.text = createPasswordTitle
        binding.passwordView.apply {
            onPasswordValidate = PasswordResetSubmitHandler(this, this@PasswordResetFragment)
            passwordHint = passwordInputHint
            passwordLengthCheckText = passwordLengthRequirement
            passwordLetterCheckText = passwordLetterRequirement
            passwordNumberCheckText = passwordNumberRequirement
        }
        binding.submitButton.setOnClickListener {
            // TextUtils.isEmpty treats null and "" alike, so an empty or null result from validate
            // leaves the screen instead of submitting.
            val password = binding.passwordView.validate()
            if (TextUtils.isEmpty(password)) {
                showExitDialog()
            } else {
                // The button is disabled before the request goes out so a second tap cannot submit
                // twice; each observer below clears this state, except the confirmed-password
                // path, which leaves it loading while the confirmation sheet is shown.
                setButtonLoading(true)
                authViewModel.updatePassword(password)
            }
        }
        binding.cancelButton.setOnClickListener {
            showExitDialog()
        }
        authViewModel.customerResult.asEvent().observe(viewLifecycleOwner, { response ->
            setButtonLoading(false)
            // The cast throws if the fragment is detached or hosted by another activity type.
            val activity = this@PasswordResetFragment.activity as AuthenticationActivity
            if (activity.isDeeplinkFlow()) {
                activity.setDeepLinkActive(true)
            }
            // There are three outcomes: tracking on with a forgot-password flow finishes the login
            // in the host, tracking on without that flow restarts the main activity with a cleared
            // task, and tracking off shows the onboarding offer with the push-enabling event.
            if (authViewModel.sessionManager.isTrackingEnabled()) {
                if (activity.loginFlows.contains(LoginFlow.IS_FORGOT_PASSWORD)) {
                    activity.completeLogin(true)
                } else {
                    this@PasswordResetFragment.activity?.startMainActivity(
                        flagsOf(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            } else {
                val offer = ConfigSource.instance.onboardingOffer
                activity.showOffer(offer, DeeplinkEvent.ENABLING_PUSH)
            }
        })
        // A false value keeps the user on this screen with an error popup, and true with a blank
        // pendingValue just leaves the screen.
        authViewModel.isVerifiedFlag.observe(viewLifecycleOwner, { wasSuccessful ->
            if (wasSuccessful) {
                val pendingPassword = authViewModel.pendingValue
                if (!pendingPassword.isNullOrBlank()) {
                    // The sheet cannot be dismissed, and onPositive and onCancel both call login
                    // with the same captured password, so either choice continues to login.
                    val config = DialogConfig(type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                        message = passwordChangedText,
                        cancelText = "",
                        positiveText = passwordChangedCtaText,
                        cancelable = false,
                        onPositive = { authViewModel.login(pendingPassword) },
                        onCancel = { authViewModel.login(pendingPassword) }
                    )
                    showConfigDialog(config)
                } else {
                    setButtonLoading(false)
                    showExitDialog()
                }
            } else {
                setButtonLoading(false)
                showPopup(
                    NotifyConfig(
                        type = NotifyType.ALERT_ERROR,
                        message = passwordErrorText,
                        dismissible = true
                    )
                )
            }
        })

        // The response is ignored, and any login failure leaves the screen.
        authViewModel.loginFailed.observe(viewLifecycleOwner, { response ->
            setButtonLoading(false)
            showExitDialog()
        })

        return binding.root
    }

    /**
     * True disables the button and shows its spinner, and false does the reverse, so the two
     * states always change together.
     */
    fun setButtonLoading(enable: Boolean) {
        binding.submitButton.isEnabled = !enable
        binding.submitButton.setLoading(enable)
    }

    fun showExitDialog() {
        navigateTo(R.id.action_pop_back_stack)
    }

    /**
     * No page context is reported for this screen.
     */
    override fun getPageContext(): PageContext? {
        return null
    }
}
