/*
 * Shows the back and next bar of a registration wizard. Its view model is scoped to the activity,
 * so it is shared with the step screens. Clicks go to RegistrationStepClickListener with a
 * direction code and this fragment. The companion object lets code outside the class read the
 * private binding and relabel the next button when the step changes. The next button is enabled
 * again once the view model reports that the step is complete.
 */
package com.fenlatia.android.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import analytics.core.PageContext
import app.customer.ConfigSource
import app.core.shared.databinding.FragmentRegistrationProgressBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment

import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.auth.RegistrationWizardViewModel

import unnamed.RegistrationStepClickListener

class RegistrationProgressFragment : BaseNavigationFragment() {

    private lateinit var binding: FragmentRegistrationProgressBinding
    private lateinit var registrationWizardViewModel: RegistrationWizardViewModel
    private var stepListener: ProgressStepListener? = null
    private val backButtonTitle: String = ConfigSource.instance.getText(DynamicTextKey.Screen_UserName_backButtonTitle)
    private val nextButtonTitle: String =  ConfigSource.instance.getText(DynamicTextKey.Screen_UserName_nextButtonTitle)
    private val finishButtonTitle: String =  ConfigSource.instance.getText(DynamicTextKey.Screen_UserName_finishButtonTitle)

    interface ProgressStepListener {
        fun hasPendingInput(): Boolean
        fun canAdvance(): Boolean
    }

    /**
     * The host's up and back handling; AuthenticationActivity sets itself here.
     */
    interface ProgressListener {
        fun dispatchUp(): Boolean
        fun dispatchBack(): Boolean
    }

    var progressListener: ProgressListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Members injection from the fragment component
        val component = getViewModelComponent()
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        binding = FragmentRegistrationProgressBinding.inflate(inflater, container, false)
        // requireActivity() scopes the view model to the host, so any fragment asking from the
        // same activity gets this instance, and it throws if the fragment is detached.
        registrationWizardViewModel = ViewModelProvider(requireActivity(), modelFactory).get(
            RegistrationWizardViewModel::class.java)
        // Back and next go through the host (progressListener) to the step on screen, which
        // checks its input and moves on; the indicator follows.
        binding.backButton.setOnClickListener(RegistrationStepClickListener(0, this))
        // The two listeners differ only in their first argument, 0 for back and 1 for next.
        binding.nextButton.setOnClickListener(RegistrationStepClickListener(1, this))
        binding.backButton.text = backButtonTitle
        // This is the starting label, and updateButtonText swaps it once the step changes.
        binding.nextButton.text = nextButtonTitle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only true acts, by enabling next and stopping its spinner; false changes nothing here.
        registrationWizardViewModel.isStepComplete.observe(viewLifecycleOwner, {
            if (it){
                binding.nextButton.isEnabled = true
                binding.nextButton.setLoading(false)
            }
        })
    }

    /**
     * Only step 3 shows the finish label. Step 2 or step 4, for example, both get the next label
     * back.
     */
    private fun updateButtonText(step: Int){
        when(step){
            3 -> {
                binding.nextButton.text = finishButtonTitle
            } else -> {
                binding.nextButton.text = nextButtonTitle
            }
        }

    }

    override fun getPageContext(): PageContext?{
        return null
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: RegistrationProgressFragment) = fragment.binding

        @JvmStatic
        fun onStepChanged(fragment: RegistrationProgressFragment, step: Int) = fragment.updateButtonText(step)
    }
}
