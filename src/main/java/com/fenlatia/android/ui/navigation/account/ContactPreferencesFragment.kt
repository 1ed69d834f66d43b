package com.fenlatia.android.ui.navigation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.ui.binding.AbstractFooterActionsBinding
import app.di.AppComponent
import analytics.core.AnalyticsTracker
import analytics.core.PageContext

/**
 * A fragment that displays the user contact preference options.
 */
class ContactPreferencesFragment : BaseNavigationFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel
    /**
     * Assigned together with optInPrefs in the customer observer, so the save listener's
     * optInPrefs guard also ensures this is set before it is read.
     */
    lateinit var customerID: String
    lateinit var binding: AbstractFooterActionsBinding

    lateinit var optInPrefs: CustomerResponse.OptInPreferences

    /**
     * Each of these texts is looked up from the config once, when the fragment instance is
     * constructed, not each time the view is created.
     */
    val contactPreferencesTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_ContactPreferences)

    val emailTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_emailTitle)

    val postMailTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_postMailTitle)

    val emailDesc =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_emailDesc)

    val postMailDesc =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_postMailDesc)

    val saveText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_saveText)

    val errorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountContactPrefs_errorText)

    val saveClickListener = View.OnClickListener {
        if (!::optInPrefs.isInitialized) return@OnClickListener
        // Clearing earlier observers first means repeated save taps leave only one isLoadingH
        // observer attached to the view lifecycle.
        customerViewModel.isLoadingH.removeObservers(viewLifecycleOwner)
        customerViewModel.isLoadingH.observe(viewLifecycleOwner, Observer {
            // A true value shows the success alert with saveText and a false value shows the error
            // alert with errorText; a null value does nothing and keeps the screen open.
            if (it != null) {
                when (it){
                    true ->{
                        val toast = AlertBuilder()
                        val currentActivity = activity
                        // The alert view is attached only while the fragment still has an
                        // activity; the text, duration and show call run either way.
                        if (currentActivity != null) {
                            toast.activityReference = WeakReference(currentActivity)
                            toast.alertView = AlertView(currentActivity, R.layout.item_success_alert)
                        }
                        toast.setText(saveText)
                        toast.setDuration(3000)

                        toast.show()                    }
                    false -> {

                        val toast = AlertBuilder()
                        val currentActivity = activity
                        if (currentActivity != null) {
                            toast.activityReference = WeakReference(currentActivity)
                            toast.alertView = AlertView(currentActivity, R.layout.item_error_alert)
                        }

                        toast.setText(errorText)
                        toast.setDuration(3000)

                        toast.show()
                    }
                }

                // The screen closes after either outcome, so a failed save also returns to the
                // previous screen once the error alert is shown.
                findNavController().popBackStack()
            }
        })
        // The preferences object comes from the customer observer, so a save before the first
        // customer arrives is ignored. Checkbox states are copied
        // into that same object, so it holds the edited values.
        optInPrefs.optInEmailFenlatia = binding.includedFooter.firstCheckBox.isChecked()
        optInPrefs.optInEmailOshKosh = binding.includedFooter.secondCheckBox.isChecked()
        optInPrefs.optInEmailSkipHop = binding.includedFooter.thirdCheckBox.isChecked()

        optInPrefs.optInPmailFenlatia = binding.includedPromo.firstCheckBox.isChecked()
        optInPrefs.optInPmailOshKosh = binding.includedPromo.secondCheckBox.isChecked()
        optInPrefs.optInPmailSkipHop = binding.includedPromo.thirdCheckBox.isChecked()

        // Copying the fields into locals makes the coroutine use the ID and preferences present at
        // tap time, even if a later customer update reassigns the fragment fields.
        val model = customerViewModel
        val id = customerID
        val prefs = optInPrefs
        // The update runs in the view model's scope, not the fragment's, so leaving the screen
        // does not cancel it.
        model.viewModelScope.launch {
            model.updateCustomerContactPreferences(id, prefs)
        }
    }

    /**
     * Used for both the header's second action and the footer's secondary button, so both simply
     * go back without saving.
     */
    val backClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection runs first so modelFactory is ready for the view model lookup below.
        getViewModelComponent().inject(this)

        binding =
            AbstractFooterActionsBinding.inflate(
                inflater,
                container,
                false
            )

        // Scoping the view model to the activity shares one CustomerViewModel, with its customer
        // and loading state, among the activity's fragments, replacing the injected instance.
        customerViewModel =
            ViewModelProviders.of(requireActivity(), modelFactory)
                .get(CustomerViewModel::class.java)

        // Every non-null customer emission replaces customerID and optInPrefs and resets all six
        // checkboxes from the stored values, so unsaved checkbox edits are discarded when a new
        // customer arrives.
        customerViewModel.customerLiveData.observe(viewLifecycleOwner,
            Observer<CustomerResponse?> {
                if (it != null) {
                    customerID = it.id
                    optInPrefs = it.optInPreferences

                    binding.includedFooter.footerText.text = emailTitle
                    binding.includedFooter.titleText.text = emailDesc
                    // includedFooter holds the email options and includedPromo the postal-mail
                    // options; in each group the first, second and third checkboxes map to the
                    // matching brand field and logo.
                    setCheckboxState(binding.includedFooter.firstCheckBox, optInPrefs.optInEmailFenlatia, R.drawable.ic_fenlatia_logo)
                    setCheckboxState(binding.includedFooter.secondCheckBox, optInPrefs.optInEmailOshKosh, R.drawable.ic_oshkosh_logo)
                    setCheckboxState(binding.includedFooter.thirdCheckBox, optInPrefs.optInEmailSkipHop, R.drawable.ic_skip_hop_logo)

                    binding.includedPromo.footerText.text = postMailTitle
                    binding.includedPromo.titleText.text = postMailDesc
                    setCheckboxState(binding.includedPromo.firstCheckBox, optInPrefs.optInPmailFenlatia, R.drawable.ic_fenlatia_logo)
                    setCheckboxState(binding.includedPromo.secondCheckBox, optInPrefs.optInPmailOshKosh, R.drawable.ic_oshkosh_logo)
                    setCheckboxState(binding.includedPromo.thirdCheckBox, optInPrefs.optInPmailSkipHop, R.drawable.ic_skip_hop_logo)
                }
            })

        binding.includedHeader.setLabel(contactPreferencesTitle)
        binding.includedHeader.setSecondClickListener(backClickListener)

        binding.setPrimaryClickListener(saveClickListener)
        binding.setSecondaryClickListener(backClickListener)

        // The customer observer is registered before this refresh, so the reloaded customer
        // updates the checkboxes when it arrives.
        customerViewModel.refreshCustomer()
        return binding.root
    }

    /**
     * Sets the checked state, then clears the text and shows the logo image in its place, so each
     * option is labelled only by its logo.
     */
    fun setCheckboxState(checkbox: FenlatiaTextCheckBox, isCheckState: Boolean, logo: Int) {
        checkbox.setChecked(isCheckState)
        checkbox.altImageForText.visibility = View.VISIBLE
        checkbox.setText("")
        checkbox.setAltImageResource(logo)
    }

    /**
     * The parent is the display name of the tracker's current page, or null when no page is
     * current.
     */
    override fun getPageContext(): PageContext {
        return PageContext(
            MainPage.Account,
            "Contact Preferences",
            parent = AnalyticsTracker.currentPage?.getDisplayName()
        )
    }
}
