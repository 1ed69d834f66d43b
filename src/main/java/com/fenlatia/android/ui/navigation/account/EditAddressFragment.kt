/*
 * Screen for adding or editing one saved customer address; an empty `addressId` navigation
 * argument means add mode, and any other value means update mode. `onCreateView` wires everything:
 * it takes the activity-scoped `CustomerViewModel`, builds an `AddressFormHelper` prefilled from
 * the matching saved address, attaches the click listeners, and observes the view model's result
 * streams. Save reads the form and starts either the add coroutine or `updateAddress`, while
 * delete asks for confirmation first and then runs `DeleteAddressJob`. Each outcome comes back
 * through a `Boolean?` LiveData whose observer shows a popup and, on success, leaves via
 * `discardAndPop`, which clears the form and the shared view model data before popping the back
 * stack.
 */
package com.fenlatia.android.ui.navigation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.utils.AddressFormType
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.account.navigation.AddressFormatHandler
import app.account.navigation.AddressKeyHandler
import app.account.navigation.EditAddressFragmentArgs
import app.account.navigation.SaveAddressCoroutine
import app.address2.AddressFormDefault
import app.address2.AddressFormHelper
import app.address2.AddressFormModel
import app.address2.AddressFormModelMetaData
import app.address2.FormConfig
import app.auth.tasks.AddAddressCoroutine
import app.auth.tasks.DeleteAddressJob
import app.elvetro.ui.BackPressHandler
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.popup.NotifyConfig
import app.databinding.FragmentEditAddressBinding
import app.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditAddressFragment : BaseNavigationFragment(), BackPressHandler {

    /**
     * The arguments are read only when `args` is first used, and that read throws
     * `IllegalStateException` if the fragment was created without an arguments bundle.
     */
    private val argsLazy: Lazy<EditAddressFragmentArgs> = NavArgsLazy(EditAddressFragmentArgs::class) {
        val fragment = this
        fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }

    private lateinit var binding: FragmentEditAddressBinding
    /**
     * It is obtained from `requireActivity()`, so other screens in the same activity share this
     * instance, which is why leaving this screen also calls `clearData` on it.
     */
    lateinit var customerViewModel: CustomerViewModel
    private lateinit var addressForm: AddressFormHelper

    private val args: EditAddressFragmentArgs
        get() = argsLazy.value

    /**
     * All of these texts are fetched once, when the fragment object is constructed, not each time
     * the view is created.
     */
    private val addAddressTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_AddAddress)
    private val updateAddressTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_UpdateAddress)
    private val deleteAddressDialogTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditInfo_deleteAddressDialogTitle)

    private val addSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_addSuccess)
    private val addFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_addFailure)
    private val updateFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_updateFailure)
    private val updateSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_updateSuccess)
    private val deleteFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_deleteFailure)
    private val deleteSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditAddress_deleteSuccess)

    /**
     * Always returns true, so the back press is treated as handled, and the screen leaves through
     * the same clear-and-pop path as the back button.
     */
    override fun onBackPressed(): Boolean = true.also { discardAndPop() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Field injection from the fragment component
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        component.appComponent.contextProvider.get()
        return FragmentEditAddressBinding.inflate(inflater, container, false).also { binding = it }
            .apply {
                customerViewModel =
                    ViewModelProvider(requireActivity(), modelFactory).get(CustomerViewModel::class.java)
            }
            .apply {
                // An empty `addressId` selects add mode, which hides the footer label that serves
                // as the delete control; update mode shows it.
                if (args.addressId.isEmpty()) {
                    myAccountHeaderContainer.setLabel(addAddressTitle)
                    buttonFooter.label.visibility = View.GONE
                } else {
                    myAccountHeaderContainer.setLabel(updateAddressTitle)
                    buttonFooter.label.visibility = View.VISIBLE
                }
            }
            .apply { isFormReady = true }
            .apply {
                ViewUtils.setupTextInput(inputCityEditText)
                ViewUtils.setupTextInput(inputZipcodeEditText)
                ViewUtils.setupTextInput(inputLastNameEditText)
                ViewUtils.setupTextInput(inputFirstNameEditText)
                ViewUtils.setupTextInput(inputAddressLine1EditText)
                ViewUtils.setupTextInput(inputAddressLine2EditText)
            }
            .apply {
                myAccountHeaderContainer.setSecondClickListener(backClickListener)
                buttonFooter.apply {
                    primaryButton.setOnClickListener(saveClickListener)
                    label.setOnClickListener(deleteClickListener)
                    button.setOnClickListener(backClickListener)
                }
            }
            .apply {
                // The prefill model is the first saved address whose non-blank id equals
                // `addressId`. In add mode the id is empty, so nothing matches, the model is null,
                // and only `AddressFormDefault` supplies the customer's names. A saved address
                // with a null `firstName` takes the customer's first name, or "" if the customer
                // has none; the last name is resolved the same way.
                addressForm = AddressFormHelper.create(
                    requireActivity(),
                    FormConfig(
                        firstNameField = inputFirstNameEditText to inputFirstNameLayout,
                        lastNameField = inputLastNameEditText to inputLastNameLayout,
                        addressOneField = Triple(inputAddressLine1EditText, inputAddressLine1Layout, suggestionsRecyclerView),
                        addressTwoField = inputAddressLine2EditText to inputAddressLine2Layout,
                        zipCodeField = inputZipcodeEditText to inputZipcodeLayout,
                        cityField = inputCityEditText to inputCityLayout,
                        stateSpinner = inputStateSpinner to inputStateLayout,
                        countrySpinner = inputCountrySpinner to inputCountryLayout,
                        isPrimaryShippingCheckbox = primaryShippingAddressCheckBox,
                        isSameBillingAddressCheckBox = primaryBillingAddressCheckBox,
                        isMilitaryAddressCheckBox = militaryAddressCheckBox,
                        scrollContainer = scrollContainer
                    ),
                    AddressFormType.Either,
                    customerViewModel.customerLiveData.value?.address
                        ?.firstOrNull { it.id.isNotBlank() && it.id == args.addressId }?.run {
                            AddressFormModel(
                                id = id,
                                firstName = firstName ?: customerViewModel.customerLiveData.value?.firstName ?: "",
                                lastName = lastName ?: customerViewModel.customerLiveData.value?.lastName ?: "",
                                address1 = address1,
                                address2 = address2,
                                city = city,
                                state = state,
                                postalCode = postalCode,
                                countryCode = countryCode,
                                metaData = AddressFormModelMetaData(
                                    isPrimaryShipping = isPreferredShipping,
                                    sameBillingAddress = isPreferredBilling,
                                    isMilitaryAddress = isMilitaryAddress
                                )
                            )
                        },

                    AddressFormDefault(
                        customerViewModel.customerLiveData.value?.firstName ?: "",
                        customerViewModel.customerLiveData.value?.lastName ?: ""
                    )
                ).apply {
                    // These handlers receive the fragment itself, and `getAddressForm` in the
                    // companion gives them access to this form.
                    onLine1Update = AddressKeyHandler(this@EditAddressFragment)
                    onLine2Update = AddressFormatHandler(this@EditAddressFragment)
                }

            }
            .apply {
                // A null result is ignored, and only true or false produces a popup; true also
                // clears the form and leaves the screen.
                val resultObserver: Observer<Boolean?> = Observer {
                    when (it) {
                        true -> {
                            showNotification(updateSuccessMessage)
                            discardAndPop()
                        }
                        false -> showNotification(updateFailureMessage, NotifyType.ALERT_ERROR)
                        null -> {}
                    }
                }
                val deleteObserver: Observer<Boolean?> = Observer {
                    when (it) {
                        true -> showNotification(deleteSuccessMessage).also { discardAndPop() }
                        false -> showNotification(deleteFailureMessage, NotifyType.ALERT_ERROR)
                        null -> {}
                    }
                }
                val addObserver : Observer<Boolean?> = Observer {
                    when(it) {
                        true -> {
                            showNotification(addSuccessMessage)
                            discardAndPop()
                        }
                        false -> showNotification(addFailureMessage, NotifyType.ALERT_ERROR)
                        null -> {}
                    }
                }
                // Because the observers are tied to `viewLifecycleOwner`, they are removed when
                // the view is destroyed and registered again on the next `onCreateView`.
                customerViewModel.updateAddressResult.observe(viewLifecycleOwner, resultObserver)
                customerViewModel.deleteAddressResult.observe(viewLifecycleOwner, deleteObserver)
                customerViewModel.addAddressResult.observe(viewLifecycleOwner, addObserver)

                // `distinctUntilChanged` keeps an unchanged suggestion value from being shown
                // again, and a null value is skipped.
                customerViewModel.experianSuggestions.distinctUntilChanged().observe(viewLifecycleOwner) { suggestions ->
                    suggestions?.let { addressForm.showSuggestions(it) }
                }

                // Each distinct verification value starts `SaveAddressCoroutine` on the main
                // dispatcher in the fragment's own `lifecycleScope`, so the work is cancelled when
                // the fragment is destroyed.
                customerViewModel.addressVerified.distinctUntilChanged().observe(viewLifecycleOwner) {
                    lifecycleScope.launch(Dispatchers.Main) { SaveAddressCoroutine(this@EditAddressFragment, it).invoke() }
                }
            }
            .root
    }

    /**
     * When no current page is tracked, `mainPage` falls back to `MainPage.Account` and `parent` is
     * null; the label follows the same add or update choice as the header.
     */
    override fun getPageContext() = PageContext(
        mainPage = AnalyticsTracker.currentPage?.mainPage ?: MainPage.Account,
        parent = AnalyticsTracker.currentPage?.getDisplayName(),
        label = if (args.addressId.isEmpty()) "Add Address" else "Update Address"
    )

    private val deleteDialogTag = "DeleteDialogTag"

    /**
     * This is reached from back presses, the back buttons and every success observer.
     * `addressForm` must already be set by `onCreateView`, because reading the lateinit property
     * before that throws.
     */
    private fun discardAndPop() {
        addressForm.clearForm()
        customerViewModel.clearData()
        findNavController().popBackStack()
    }

    private val backClickListener = View.OnClickListener { discardAndPop() }

    /**
     * If `buildAddress` returns null, no request is sent. A null `countryCode` becomes "", and a
     * null `metaData` leaves all three preference flags null.
     */
    private val saveClickListener = View.OnClickListener {
        addressForm.buildAddress()?.run {
            val request = CustomerAddressRequest(
                firstName = firstName,
                lastName = lastName,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                postalCode = postalCode,
                countryCode = countryCode ?: "",
                isPreferredBilling = metaData?.sameBillingAddress,
                isPreferredShipping = metaData?.isPrimaryShipping,
                isMilitaryAddress = metaData?.isMilitaryAddress
            )
            if(args.addressId.isEmpty()) {
                customerViewModel.run {
                    // The add runs in `viewModelScope` rather than the fragment's scope, so it
                    // continues after the fragment pops, and its result reaches
                    // `addAddressResult`. `customerId` has to be set at this point, since the `!!`
                    // throws otherwise.
                    viewModelScope.launch { AddAddressCoroutine(customerViewModel, customerId!!, request, null).run() }
                }
            } else {
                // The update result is not returned here; it arrives later through
                // `updateAddressResult` and the observer registered above.
                customerViewModel.updateAddress(addressId = args.addressId, customerAddressRequest = request)
            }
        }
    }

    private val deleteClickListener = View.OnClickListener {
        // `alertDialogConfig` is set again on each click, so the tag, texts and callback always
        // describe this delete dialog.
        alertDialogConfig.tag = deleteDialogTag
        alertDialogConfig.title = deleteAddressDialogTitle
        // The dialog's buttons: the dismiss button runs onNegative (delete), the confirm button only closes.
        alertDialogConfig.negativeText = "Delete"
        alertDialogConfig.positiveText = alertDialogConfig.cancelText
        alertDialogConfig.onNegative = {
            customerViewModel.run {
                // The delete targets `args.addressId`, runs in `viewModelScope`, and reports back
                // through `deleteAddressResult`.
                viewModelScope.launch { DeleteAddressJob(customerViewModel, args.addressId).execute() }
            }
        }
        showConfigDialog(alertDialogConfig)

    }

    /**
     * The popup type defaults to success; every failure path passes `ALERT_ERROR` explicitly.
     */
    private fun showNotification(message: String, type: NotifyType = NotifyType.ALERT_SUCCESS) {
        showPopup(
            NotifyConfig(
                type = type,
                action = message,
                dismissible = true
            )
        )
    }

    fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** The address form of [fragment], which its address handlers fill. */
        fun getAddressForm(fragment: EditAddressFragment): AddressFormHelper = fragment.addressForm
    }
}
