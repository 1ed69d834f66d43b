/*
 * Builds the create-password step of registration. At view creation it sets up the view model
 * component, inflates the layout, fills the title and password-field texts from config strings,
 * and assigns CreatePasswordSubmitHandler as the password view's onPasswordValidate callback. When
 * the hosting AuthenticationActivity reports a pending flow, the title switches to the redirect
 * text and a close button wired to CreatePasswordCancelListener appears. Back pops the navigation
 * stack, and the wizard's next step runs the password view's validateInput, so binding must exist
 * before dispatchUp is called.
 */
package com.fenlatia.android.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.core.PageContext
import app.customer.ConfigSource
import app.base.core.databinding.FragmentCreatePasswordBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.CreatePasswordCancelListener
import app.auth.nav.CreatePasswordFragmentArgs
import app.auth.nav.CreatePasswordSubmitHandler
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import app.util.setVisible

class CreatePasswordFragment :
    BaseNavigationFragment(),
    RegistrationProgressFragment.ProgressListener {

    /**
     * The config texts are read once, when the fragment instance is constructed, so a later config
     * change is only picked up by a new instance.
     */
    private val headerTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_headerTitle)
    private val passwordHint =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_passwordInputHint)
    private val lengthRequirement =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_passwordLengthRequirement)
    private val letterRequirement =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_passwordLetterRequirement)
    private val numberRequirement =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_passwordNumberRequirement)

    private val redirectTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CreatePassword_redirectCreatePassWordTitle)

    lateinit var binding: FragmentCreatePasswordBinding

    /**
     * Public lazy over the navigation arguments; args delegates to this same instance.
     */
    val argsLazy = navArgs<CreatePasswordFragmentArgs>()
    private val args: CreatePasswordFragmentArgs by argsLazy

    /**
     * Reports back as handled by returning true whatever popBackStack returns, even when nothing
     * was popped.
     */
    override fun dispatchBack() = run {
        findNavController().popBackStack()
        true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).apply {
            // This setup has to come first because the ViewModelProvider call below uses
            // modelFactory.
            modelFactory = viewModelFactory()
            baseViewModel = newBaseViewModel()
        }

        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)

        val model = ViewModelProvider(this, modelFactory).get(AuthViewModel::class.java)

        // Default title; the pending-flow branch below replaces it with the redirect text.
        binding.titleTextView.text = headerTitle

        // Shown when the user was redirected here from another flow: offer a way to close it
        if ((activity as AuthenticationActivity).hasPendingFlow()) {
            binding.titleTextView.text = redirectTitle

            binding.loginRedirectCloseButton.setVisible(true)
            binding.loginRedirectCloseButton.setOnClickListener(
                CreatePasswordCancelListener(
                    this@CreatePasswordFragment
                )
            )
        }

        // The handler is given this fragment.
        binding.passwordView.onPasswordValidate =
            CreatePasswordSubmitHandler(this@CreatePasswordFragment)
        binding.passwordView.passwordHint = passwordHint
        binding.passwordView.passwordLengthCheckText = lengthRequirement
        binding.passwordView.passwordLetterCheckText = letterRequirement
        binding.passwordView.passwordNumberCheckText = numberRequirement

        return binding.root
    }

    fun onReload() {
    }

    /**
     * In checkout flow the page is reported under Cart with the "Register" section. Otherwise it
     * is the plain Register page. The cast throws ClassCastException if the host is not an
     * AuthenticationActivity.
     */
    override fun getPageContext() =
        if ((activity as AuthenticationActivity).isCheckoutFlow())
            PageContext(MainPage.Cart, "Register", "")
        else
            PageContext(MainPage.Register)

    /**
     * The wizard's next step: form validity is decided entirely by the password view's own checks,
     * and a valid password moves on (CreatePasswordSubmitHandler).
     */
    override fun dispatchUp() = binding.passwordView.validateInput()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
