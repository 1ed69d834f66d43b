/*
 * Builds the account settings screen from the customer held by an activity-scoped
 * AccountSettingsViewModel. onCreateView takes the context, view model factory and base view model
 * from the view model component, inflates the layout, binds once, then rebinds on every
 * customerLiveData change and starts loadCustomer. bindCards fills three sections in turn:
 * addresses in contentSection, payment methods in customerInfo, and contact preferences in
 * headerSection. The address and payment sections clear their rows and rebuild one row view per
 * item, after reordering the customer's list around the preferred or default entry.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.analytics.adobe.MainPage
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import app.ui.binding.ScrollContainerBinding as FragmentAccountSettingsBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.ui.components.AddressView
import app.ui.components.PaymentMethodView2 as PaymentMethodView
import app.account.navigation.AddAddressClickListener
import app.account.navigation.AddPaymentMethodClickListener
import app.account.navigation.EditAddressClickListener
import app.account.navigation.EditPaymentMethodClickListener
import app.util.moveToIndex
import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel
import kotlinx.coroutines.launch

class AccountSettingsFragment : BaseNavigationFragment() {

    private lateinit var binding: FragmentAccountSettingsBinding
    private lateinit var accountSettingsViewModel: AccountSettingsViewModel
    /**
     * Set in onCreateView and used to build the address and payment rows, so bindCards must not
     * run before onCreateView assigns it.
     */
    private lateinit var appContext: Context
    /**
     * These labels are read from the config once, when the fragment object is constructed, so
     * config text that changes later shows only in a newly created fragment.
     */
    private val passwordLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_password)
    private val primaryAddressLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_primaryAddress)
    private val primaryPaymentMethodLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_primaryPaymentMethod)
    private val addAddressLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_addAddress)
    private val addPaymentLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_addPayment)
    private val addressTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_addressTitle)
    private val paymentTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_paymentTitle)
    /**
     * Attached to the footer's second click target and returns to the previous destination.
     */
    private val backClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            findNavController().popBackStack()
        }
    }
    /**
     * Shared companion instances: the password footer goes to change password (action 1) and the
     * contact preferences card goes to contact preferences (action 0).
     */
    private val passwordClickListener = NavigationClickListener.ACTION_SECONDARY
    private val contactPrefsClickListener = NavigationClickListener.ACTION_PRIMARY

    /**
     * The third argument is the current page's display name at the time of each call, or null when
     * there is no current page.
     */
    override fun getPageContext(): PageContext? =
        PageContext(MainPage.Account, "Settings", AnalyticsTracker.currentPage?.getDisplayName())

    /**
     * The component must be unpacked first, because the ViewModelProviders lookup below needs
     * modelFactory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).let {
            appContext = it.appComponent.contextProvider.get()
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }
        binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        // Scoped to the activity rather than this fragment, so the same view model and its
        // customer value outlive this view and are shared with other fragments of that activity.
        accountSettingsViewModel = ViewModelProviders.of(requireActivity(), modelFactory)[AccountSettingsViewModel::class.java]
        binding.footerSection.setLabel(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_AccountSettingsMenuTitle))
        binding.footerSection.setSecondClickListener(backClickListener)

        // Binds whatever customer is already cached; with a null value only the static labels and
        // listeners are set.
        bindCards()

        // Tied to the view lifecycle, so the observer is removed with the view; it can also
        // deliver the current value when the view starts, binding a second time, which is harmless
        // because bindCards clears its rows first.
        accountSettingsViewModel.customerLiveData.observe(viewLifecycleOwner, Observer {
            bindCards()
        })

        // Runs in the view model's scope, so the load is not cancelled when this view is
        // destroyed; the observer above rebinds on any resulting customerLiveData change.
        accountSettingsViewModel.viewModelScope.launch { accountSettingsViewModel.loadCustomer() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds every section from the current customer value and is safe to call repeatedly.
     */
    private fun bindCards() {
        binding.customerHeader.setCustomer(accountSettingsViewModel.customerLiveData.value)
        binding.customerHeader.footerText.text = passwordLabel
        binding.customerHeader.setClickListener(passwordClickListener)
        binding.contentSection.subtitleText.text = addressTitle
        binding.contentSection.primaryButton.text = addAddressLabel
        binding.contentSection.priceText.text = primaryAddressLabel
        // With no customer the existing rows and visibilities are left as they are.
        accountSettingsViewModel.customerLiveData.value?.let { customer ->
            binding.contentSection.detailsRow.removeAllViews()
            if (customer.address.isNotEmpty()) {
                binding.contentSection.titleText.visibility = View.GONE
                binding.contentSection.priceText.visibility = View.VISIBLE
                // Only the first address flagged as preferred shipping counts; with none, the
                // primary-address label is hidden.
                val preferredAddress = customer.address.firstOrNull { a -> a.isPreferredShipping }
                if (preferredAddress != null) {
                    binding.contentSection.priceText.visibility = View.VISIBLE
                    // Reorders the customer's own list, held in the live data, with target index
                    // 0, so the primary label above the rows refers to the first row.
                    moveToIndex(customer.address as MutableList, preferredAddress, 0)
                } else {
                    binding.contentSection.priceText.visibility = View.GONE
                }
                customer.address.forEachIndexed { index, itItem ->
                    val rowItem = AddressView(appContext, itItem, index != customer.address.size - 1)
                    // Rows without an edit view get no edit listener.
                    rowItem.editAddressTextView?.let {
                        it.setOnClickListener(EditAddressClickListener(itItem))
                    }
                    binding.contentSection.detailsRow.addView(rowItem)
                }
            } else {
                // An empty list shows the first-address prompt in place of rows and hides the
                // primary label.
                binding.contentSection.titleText.visibility = View.VISIBLE
                binding.contentSection.setLabel(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_AddFirstAddressPrompt))
                binding.contentSection.priceText.visibility = View.GONE
            }
        }
        // The add listener is set even when no customer is loaded.
        binding.contentSection.setClickListener(AddAddressClickListener)

        binding.customerInfo.subtitleText.text = paymentTitle
        binding.customerInfo.actionButton.text = addPaymentLabel
        binding.customerInfo.priceText.text = primaryPaymentMethodLabel
        // Mirrors the address section, keyed on isDefault instead of isPreferredShipping.
        accountSettingsViewModel.customerLiveData.value?.let { customer ->
            binding.customerInfo.contentLayout.removeAllViews()
            if (customer.paymentMethods.isNotEmpty()) {
                binding.customerInfo.titleText.visibility = View.GONE
                binding.customerInfo.priceText.visibility = View.VISIBLE
                val defaultMethod = customer.paymentMethods.firstOrNull { a -> a.isDefault }
                if (defaultMethod != null) {
                    binding.customerInfo.priceText.visibility = View.VISIBLE
                    moveToIndex(customer.paymentMethods as MutableList, defaultMethod, 0)
                } else {
                    binding.customerInfo.priceText.visibility = View.GONE
                }
                customer.paymentMethods.forEachIndexed { index, itItem ->
                    val rowItem = PaymentMethodView(appContext, null, itItem, index != customer.paymentMethods.size - 1)
                    rowItem.editMethodTextView?.let {
                        it.setOnClickListener(EditPaymentMethodClickListener(itItem))
                    }
                    binding.customerInfo.contentLayout.addView(rowItem)
                }
            } else {
                binding.customerInfo.titleText.visibility = View.VISIBLE
                binding.customerInfo.setLabel(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_AddFirstPaymentMethodPrompt))
                binding.customerInfo.priceText.visibility = View.GONE
            }
        }
        // Here the add listener goes on the action button itself, not through the section's
        // setClickListener.
        binding.customerInfo.actionButton.setOnClickListener(AddPaymentMethodClickListener)

        // Contact preferences has no per-customer content; only config text and the navigation
        // listener.
        binding.headerSection.setPrice(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_ContactPreferences))
        binding.headerSection.setSubtitle(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_ContactPreferencesPrompt))
        binding.headerSection.setTitle(ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_EditContactPreferences))
        binding.headerSection.setClickListener(contactPrefsClickListener)
    }
}
