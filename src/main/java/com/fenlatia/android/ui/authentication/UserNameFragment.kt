/*
 * Collects the user's first and last name during sign-up and moves on to the subscriptions step.
 * onCreateView fills the title and hints from config text. When the host activity has a pending
 * flow, it swaps in redirect text with a close button. It also hooks analytics tracking and a text
 * watcher onto each input. dispatchUp checks that both names are non-empty, then navigates onward
 * with the email and password received from the previous step plus the two names.
 */
package com.fenlatia.android.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.nav.ActionToSignUpSubscriptionsFragment
import app.auth.nav.FirstNameTextWatcher
import app.auth.nav.LastNameTextWatcher
import app.auth.nav.UserNameBackClickListener
import app.auth.nav.UserNameFragmentArgs
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.ui.binding.FragmentUserNameBinding
import analytics.core.PageContext
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import app.util.navigateTo
import app.util.setTrackAnalytics
import app.util.setVisible
import app.util.showError
import logging.Logger

class UserNameFragment: BaseNavigationFragment(), RegistrationProgressFragment.ProgressListener {

    lateinit var binding: FragmentUserNameBinding

    /**
     * Read once from ConfigSource when the fragment object is created.
     */
    private val messageTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_UserName_messageTitle)
    private val lastNameHint = ConfigSource.getConfig().getText(DynamicTextKey.Screen_UserName_lastNameInputHint)
    private val firstNameHint = ConfigSource.getConfig().getText(DynamicTextKey.Screen_UserName_firstNameInputHint)
    private val redirectMessageTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_UserName_redirectMessageTitle)

    private val args: UserNameFragmentArgs by navArgs()
    override fun getPageContext(): PageContext {
        return PageContext(MainPage.SignUpName)
    }

    fun onPageShown() {
       //Empty
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).also { injector ->
            modelFactory = injector.viewModelFactory()
            baseViewModel = injector.newBaseViewModel()
            injector.newAuthViewModel()
        }

        binding = FragmentUserNameBinding.inflate(inflater, container, false)
        binding.titleTextView.text = messageTitle
        binding.inputLastNameLayout.hint = lastNameHint
        binding.inputFirstNameLayout.hint = firstNameHint
        // Throws if the host is not an AuthenticationActivity.
        val hasPendingFlow = (activity as AuthenticationActivity).hasPendingFlow()
        if (hasPendingFlow) {
            binding.titleTextView.text = redirectMessageTitle
            binding.loginRedirectCloseButton.setVisible(true)
            binding.loginRedirectCloseButton.setOnClickListener( UserNameBackClickListener(this) )
        }
        // Both inputs get the same setup: analytics tracking first, then a watcher built with this
        // fragment.
        with(binding) {
            inputFirstNameEditText.setTrackAnalytics()
            inputFirstNameEditText.addTextChangedListener(
                FirstNameTextWatcher(
                    this@UserNameFragment
                )
            )
            inputLastNameEditText.setTrackAnalytics()
            inputLastNameEditText.addTextChangedListener(
                LastNameTextWatcher(
                    this@UserNameFragment
                )
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Validation is ordered, so an empty first name is reported and returns before the last name
     * is checked; with both empty, only the first-name error shows. Text is not trimmed, so a
     * single space counts as a name.
     */
    override fun dispatchUp(): Boolean {
        val firstInputText = binding.inputFirstNameEditText.text.toString()
        val secondInputText = binding.inputLastNameEditText.text.toString()
        if (firstInputText.isEmpty()) {
            binding.inputFirstNameLayout.showError(
                getString(R.string.empty_first_name_error),
                true
            )
            return false
        }
        if (secondInputText.isEmpty()) {
            binding.inputLastNameLayout.showError(
                getString(R.string.empty_last_name_error),
                true
            )
            return false
        }
        if (firstInputText.isNotEmpty() && secondInputText.isNotEmpty()) {
            try {
                // Email and password carry forward from this fragment's args, and together with
                // the two typed names they become the next screen's arguments.
                val loginNavDirections =
                    ActionToSignUpSubscriptionsFragment(
                        args.email,
                        args.password,
                        firstInputText,
                        secondInputText
                    )
                navigateTo( loginNavDirections )
                return true
            } catch (e: Exception) {
                Logger.logThrowable(e)
            }
        }

        return false
    }

    /**
     * Pops one back-stack entry and reports the back press as handled.
     */
    override fun dispatchBack(): Boolean {
        findNavController().popBackStack()
        return true
    }
}
