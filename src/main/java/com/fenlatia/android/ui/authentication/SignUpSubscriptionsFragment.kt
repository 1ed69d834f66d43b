/*
 * Shows the last sign-up step, where the user picks marketing opt-ins, and sends the registration
 * when the user moves forward. onCreateView fills the labels from config text and ticks all four
 * boxes. It then attaches a listener to each box, tagged with an index from 0 to 3, and starts
 * observing authViewModel.updatedCustomerResult. dispatchUp takes the email, password and names
 * from the navigation arguments, adds the host activity's cart id, and launches register; the
 * outcome comes back only through that observer. The wizard view model is scoped to the activity,
 * so any fragment fetching it from the same activity gets the same instance.
 */
package com.fenlatia.android.ui.authentication

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.nav.IntentStarterFunction
import app.auth.nav.OffersAnimationRunnable
import app.auth.nav.SignUpBackClickListener
import app.auth.nav.SignUpResultObserver
import app.auth.nav.SignUpSubscriptionsFragmentArgs
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.ui.binding.FragmentSignUpSubscriptionsBinding
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import com.fenlatia.android.viewmodels.auth.RegistrationWizardViewModel
import analytics.core.PageContext
import app.util.prepareIntent
import app.util.setTransformedText
import app.util.setVisible
import kotlinx.coroutines.launch
import app.address2.MapIntents
import unnamed.SubscriptionCheckListener

class SignUpSubscriptionsFragment: BaseNavigationFragment(), RegistrationProgressFragment.ProgressListener {

    lateinit var binding: FragmentSignUpSubscriptionsBinding

    /**
     * These texts are read from ConfigSource once, when the fragment object is constructed, so
     * later config changes do not reach an existing instance.
     */
    private val messageTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_messageTitle)
    private val fenlatiaOptInTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_fenlatiaOptInTitle)
    private val oshkoshOptInTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_oshkoshOptInTitle)
    private val skiphopOptInTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_skiphopOptInTitle)
    private val rewardingMomentsOptInTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_rewardingMomentsOptInTitle)
    private val rewardingMomentsTermsTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_rewardingMomentsTermsTitle)
    private val redirectMessageTitle = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_redirectMessageTitle)
    val registerErrorText = ConfigSource.getConfig().getText(DynamicTextKey.Screen_SignUpSubscriptions_registerErrorText)

    lateinit var registrationWizardViewModel: RegistrationWizardViewModel
    lateinit var authViewModel: AuthViewModel
    /**
     * navArgs() resolves lazily from the fragment's arguments bundle; dispatchUp is the only
     * reader here.
     */
    private val args: SignUpSubscriptionsFragmentArgs by navArgs()

    override fun getPageContext(): PageContext {
        return PageContext(MainPage.SignUpContactPreferences)
    }

    fun onPageShown() {
        //Empty

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).also { injector ->
            modelFactory = injector.viewModelFactory()
            // The injector fills modelFactory before any view work because the ViewModelProvider
            // call below depends on it.
            baseViewModel = injector.newBaseViewModel()
            authViewModel = injector.newAuthViewModel()
        }

        binding = FragmentSignUpSubscriptionsBinding.inflate(inflater, container, false)

        // Keyed on requireActivity(), so this view model outlives this fragment's view and is
        // shared by every fragment that asks for it in this activity.
        registrationWizardViewModel = ViewModelProvider(requireActivity(), modelFactory).get(RegistrationWizardViewModel::class.java)
        binding.titleTextView.text = messageTitle
        binding.firstCheckBox.setText(fenlatiaOptInTitle)
        binding.secondCheckBox.setText(oshkoshOptInTitle)
        // Label placement does not follow the view names: fourthCheckBox shows the skiphop opt-in
        // and thirdCheckBox shows the rewarding moments opt-in.
        binding.fourthCheckBox.setText(skiphopOptInTitle)
        binding.thirdCheckBox.setText(rewardingMomentsOptInTitle)

        val termsStartFunction: IntentStarterFunction = IntentStarterFunction(
                this,
                prepareIntent(MapIntents.viewUrlIntentFactory(getString(R.string.rewarding_moments_terms)), "")
        )
        // Passes the terms title, its target view, the termsAndCondtition colour and a map from
        // the terms_link_description string to termsStartFunction, which wraps a view-URL intent
        // for the rewarding_moments_terms resource.
        setTransformedText(
                rewardingMomentsTermsTitle,
                binding.rewardingMomentsTerms,
                ContextCompat.getColor(binding.rewardingMomentsTerms.context, R.color.termsAndCondtition),
                false,
                mapOf(
                        Pair(getString(R.string.terms_link_description), termsStartFunction)
                )
        )
        // The cast throws if the host is not an AuthenticationActivity; with a pending flow the
        // title switches to the redirect text and a close button appears.
        val hasPendingFlow = (activity as AuthenticationActivity).hasPendingFlow()
        if (hasPendingFlow) {
            binding.titleTextView.text = redirectMessageTitle
            binding.loginRedirectCloseButton.setVisible(true)
            binding.loginRedirectCloseButton.setOnClickListener( SignUpBackClickListener(this))
        }
        // All opt-ins start ticked, and they are set before any listener is attached, so these
        // defaults never reach SubscriptionCheckListener.
        binding.firstCheckBox.checkBox.isChecked = true
        binding.secondCheckBox.checkBox.isChecked = true
        binding.fourthCheckBox.checkBox.isChecked = true
        binding.thirdCheckBox.checkBox.isChecked = true

        // Indexes follow the order first, second, fourth, third, so index 2 belongs to the skiphop
        // box and index 3 to the rewarding moments box.
        binding.firstCheckBox
                .checkBox
                .setOnCheckedChangeListener(
                        SubscriptionCheckListener(
                                0,
                                this
                        )
                )
        binding.secondCheckBox
                .checkBox
                .setOnCheckedChangeListener(
                        SubscriptionCheckListener(
                                1,
                                this
                        )
                )
        binding.fourthCheckBox
                .checkBox
                .setOnCheckedChangeListener(
                        SubscriptionCheckListener(
                                2,
                                this
                        )
                )
        binding.thirdCheckBox
                .checkBox
                .setOnCheckedChangeListener(
                        SubscriptionCheckListener(
                                3,
                                this
                        )
                )


        // Registration results arrive only here; bound to viewLifecycleOwner, the observer is
        // removed when the view is destroyed and added again for a new view.
        authViewModel.updatedCustomerResult.observe(viewLifecycleOwner, SignUpResultObserver(this))
        // OffersAnimationRunnable runs 50 ms later on this thread's looper, after the view has
        // been returned.
        Handler()
                .postDelayed(
                        OffersAnimationRunnable(this),
                        50
                )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dispatchUp(): Boolean {
        val model = authViewModel
        val email = args.email
        val password = args.password
        val firstName = args.firstName
        val lastName = args.lastName
        // A null cart id is passed to register as an empty string.
        val cartId = (activity as AuthenticationActivity).cartId ?: ""
        // Runs in viewModelScope, so the call is cancelled only when the view model is cleared,
        // not when this view goes away.
        model.viewModelScope
                .launch {
                    model.register(
                            cartId,
                            email,
                            firstName,
                            lastName,
                            password
                    )
                }

        // Returns false at once, before registration completes; what happens next depends on
        // whatever updatedCustomerResult delivers to SignUpResultObserver.
        return false
    }

    /**
     * Pops one entry off the navigation back stack and reports the back press as handled.
     */
    override fun dispatchBack(): Boolean {
        findNavController().popBackStack()
        return true

    }
}
