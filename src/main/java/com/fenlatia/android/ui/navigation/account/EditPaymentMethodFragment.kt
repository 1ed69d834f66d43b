/*
 * Lets the user add a new payment card or manage a saved one. The mode depends on whether the
 * navigation argument paymentId is empty. In add mode the card fields are checked by
 * CardFormValidator and sent as an AddPaymentMethod request. In edit mode the fields are filled
 * from the matching stored payment method and locked, so only the default flag or deletion can
 * change. The activity-scoped view model supplies customer data and an isLoading flag that
 * disables the buttons, and every request's result goes through handleSaveResult, which leaves the
 * screen on success.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.PaymentCardRequest
import com.fenlatia.android.api.models.PaymentMethod
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.coroutines.launch
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.customer.ConfigSource
import app.client.core.databinding.FragmentEditPaymentMethodBinding
import app.di.AppComponent
import app.address2.CardFormValidator
import app.address2.CreditCardValidated as CardValidated
import app.account.coroutines.AddPaymentMethod
import app.account.coroutines.DeletePaymentMethodCoroutine
import app.elvetro.ui.BaseNavigationFragment
import app.popup.NotifyConfig
import app.account.navigation.EditPaymentMethodFragmentArgs
import app.util.setViewVisible
import app.util.setupTextInput

/**
 * Card scanning through card.io is launched from the header and feeds its result back into the
 * same input fields in onActivityResult.
 */
class EditPaymentMethodFragment : BaseNavigationFragment() {

    //region Properties

    private lateinit var binding: FragmentEditPaymentMethodBinding

    /**
     * Obtained with the activity as owner, so its customerLiveData and isLoading are shared with
     * other fragments of the same activity rather than recreated per screen.
     */
    private lateinit var viewModel: EditPaymentMethodViewModel

    /**
     * Assigned to the shared dialog config before showing the delete confirmation, so that dialog
     * can be identified by this tag.
     */
    private val deleteDialogTag = "deleteDialogTag"

    /**
     * Created in onCreateView once the binding exists; its validate result is only used in add
     * mode.
     */
    private lateinit var creditCardForm: CardFormValidator

    /**
     * An empty paymentId selects add mode; any other value is the id of an existing payment method
     * to edit.
     */
    private val args: EditPaymentMethodFragmentArgs by navArgs()

    /**
     * These texts are read once, when the fragment instance is constructed, so config changes made
     * later are not picked up until a new instance is created.
     */
    private val deleteDialogTitle =
        ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_AccountEditPayment_deletePaymentDialogTitle)

    private val addPaymentText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_AddPayment)

    private val updatePaymentText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_UpdatePayment)

    private val addSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_addSuccess)

    private val addFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_addFailure)

    private val updateFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_updateFailure)

    private val updateSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_updateSuccess)

    private val deleteFailureMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_deleteFailure)

    private val deleteSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountEditPayment_deleteSuccess)

    /**
     * Filled from the DI component in onCreateView and passed to the card validator.
     */
    private lateinit var appContext: Context

    /**
     * Stays null in add mode, and also in edit mode when the customer data is not loaded or holds
     * no method with the given id.
     */
    private var paymentMethod: PaymentMethod? = null

    //endregion

    //region Lifecycle Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).run {
            // The cast assumes the component is a ViewModelComponentImpl; any other type throws
            // ClassCastException here.
            modelFactory = viewModelFactory()
            baseViewModel = newBaseViewModel()
            appContext = appComponent.contextProvider.get()
        }

        binding = FragmentEditPaymentMethodBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(requireActivity(), modelFactory)[EditPaymentMethodViewModel::class.java]

        if (args.paymentId.isEmpty()) {
            binding.myAccountHeaderContainer.setLabel(addPaymentText)
            // In add mode the delete label is hidden because there is nothing to remove yet.
            binding.myAccountHeaderContainer.imageThree.setViewVisible(true)
            binding.buttonFooter.label.setViewVisible(false)
        } else {
            binding.myAccountHeaderContainer.setLabel(updatePaymentText)
            binding.buttonFooter.label.setViewVisible(true)

            // Show delete button and populate with existing values.
            paymentMethod = viewModel.customerLiveData.value?.paymentMethods?.firstOrNull { it.id == args.paymentId }
            paymentMethod?.let {
                binding.inputCardNumberEditText.setText(it.formattedLastDigits())
                binding.inputCardNumberEditText.isEnabled = false

                // A length of seven fits a month/year value such as 12/2027 once the filter is in
                // place.
                binding.inputExpDateEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                binding.inputExpDateEditText.setText("${it.expirationMonth}/${it.expirationYear}")
                binding.inputExpDateEditText.isEnabled = false

                // The stored CVV is not loaded, so dots are shown and the field is locked like the
                // other card fields.
                binding.inputCvvEditText.setText("•••")
                binding.inputCvvEditText.isEnabled = false

                binding.primaryPaymentMethodCheckBox.setChecked(it.isDefault)
                // Only a default card locks the checkbox, so the default flag cannot be unchecked
                // from this screen.
                if (it.isDefault) binding.primaryPaymentMethodCheckBox.isEnabled = false
            }
        }

        // isHouseCard can only be true in edit mode, since paymentMethod is always null when
        // adding.
        creditCardForm = CardFormValidator.create(
            context = appContext,
            cardNumberField = Pair(binding.inputCardNumberEditText, binding.inputCardNumberLayout),
            cvvField = Pair(binding.inputCvvEditText, binding.inputCvvLayout),
            expirationDateField = Pair(binding.inputExpDateEditText, binding.inputExpDateLayout),
            isHouseCard = paymentMethod?.cardType == "fenlatia"
        )

        binding.inputCvvEditText.setupTextInput()
        binding.inputExpDateEditText.setupTextInput()
        binding.inputCardNumberEditText.setupTextInput()

        //region Touch Handlers

        binding.myAccountHeaderContainer.setSecondClickListener(backClickListener)
        // The header's first action opens the scanner and its second goes back.
        binding.myAccountHeaderContainer.setFirstClickListener(scanCardClickListener)
        binding.buttonFooter.primaryButton.setOnClickListener(updateInfoClickListener)
        binding.buttonFooter.button.setOnClickListener(backClickListener)
        binding.buttonFooter.label.setOnClickListener(removeClickListener)

        //endregion

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.buttonFooter.primaryButton.setLoading(it)
            binding.buttonFooter.primaryButton.isEnabled = !it
            binding.buttonFooter.button.isEnabled = !it
            binding.buttonFooter.label.isEnabled = !it
            binding.myAccountHeaderContainer.imageOne.isEnabled = !it
        }
        return binding.root
    }

    /**
     * Falls back to the Account main page when the tracker has no current page, and labels the
     * page by mode.
     */
    override fun getPageContext(): PageContext {
        val analyticsPageInfo = AnalyticsTracker.currentPage
        return PageContext(
            mainPage = analyticsPageInfo?.mainPage ?: MainPage.Account,
            label = if (args.paymentId.isEmpty()) "Add Payment" else "Update Payment",
            parent = analyticsPageInfo?.getDisplayName()
        )
    }

    /**
     * Has an empty body.
     */
    fun onLoadFinished() {
        // Nothing to do here.
    }

    /**
     * Only forwards to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    //region Touch Handlers

    private val scanCardClickListener = View.OnClickListener {
        startCardScanner()
    }

    private val backClickListener = View.OnClickListener {
        goBack()
    }

    private val removeClickListener = View.OnClickListener {
        // alertDialogConfig is a shared object that is mutated on each press before being shown.
        alertDialogConfig.tag = deleteDialogTag
        alertDialogConfig.title = deleteDialogTitle
        // The dialog's buttons: the dismiss button runs onNegative (delete), the confirm button only closes.
        alertDialogConfig.negativeText = "Delete"
        alertDialogConfig.positiveText = alertDialogConfig.cancelText
        // Loading is set before the delete starts; the view model's scope keeps the coroutine
        // alive independently of this view.
        alertDialogConfig.onNegative = {
            val paymentId = args.paymentId
            viewModel.isLoading.postValue(true)
            DeletePaymentMethodCoroutine(viewModel.viewModelScope, viewModel, paymentId) { isSuccess ->
                handleSaveResult(isSuccess, deleteSuccessMessage, deleteFailureMessage)
            }.run()
        }
        showConfigDialog(alertDialogConfig)
    }

    /**
     * In edit mode a request is sent only when the checkbox is checked; if it is unchecked,
     * pressing does nothing.
     */
    private val updateInfoClickListener = View.OnClickListener {
        val checked = binding.primaryPaymentMethodCheckBox.isChecked()

        // Perform appropriate action.
        if (args.paymentId.isNotEmpty()) {
            if (checked) {
                // For a card that is already default the checkbox stays checked and disabled, so
                // each press sends this request again; isLoading is not set by the fragment here.
                viewModel.makeDefaultPaymentMethod(args.paymentId) { isSuccess ->
                    handleSaveResult(isSuccess, updateSuccessMessage, updateFailureMessage)
                }
            }

        } else {
            // Any result other than CardValidated sends no request and leaves the form as entered.
            val result = creditCardForm.validate()
            if (result is CardValidated) {

                // Any card type other than "fenlatia" sends an empty additionalInfo.
                val additionalInfo = when {
                    // Private-label cards are flagged as PLCC holders.
                    result.cardType == "fenlatia" -> "PLCC Holder"
                    else -> ""
                }
                // Null card type or number from the validator are sent as empty strings.
                val detail = PaymentCardRequest(
                    cardType = result.cardType ?: "",
                    expirationMonth = result.expirationMonth,
                    expirationYear = result.expirationYear,
                    number = result.cardNumber ?: "",
                    holder = additionalInfo,
                )

                viewModel.isLoading.postValue(true)
                // Every card added uses the fixed method id CREDIT_CARD; the checkbox state is
                // passed along so the new card can become the default.
                val request = AddPaymentMethodRequest(
                    paymentMethodId = "CREDIT_CARD",
                    paymentCard = detail,
                )
                AddPaymentMethod(viewModel.viewModelScope, viewModel, request, checked) { isSuccess ->
                    handleSaveResult(isSuccess, addSuccessMessage, addFailureMessage)
                }.run()
            }
        }
    }

    /**
     * Success leaves the screen; failure keeps it open with the entered values. The promise
     * callbacks that report here run on a background thread, so this runs on the main thread.
     */
    private fun handleSaveResult(isSuccess: Boolean, successText: String, errorText: String) = activity?.runOnUiThread {
        // The callback can arrive after the fragment has been detached; skipping then avoids popup
        // and navigation calls on a detached fragment, and a null activity means nothing runs at
        // all.
        if (!isAdded) return@runOnUiThread
        if (isSuccess) {
            showNotification(successText, NotifyType.ALERT_SUCCESS)
            goBack()

        } else {
            showNotification(errorText, NotifyType.ALERT_ERROR)
        }
    }

    //endregion

    //region Scan Card Methods

    private fun startCardScanner() {
        // The scanner is configured to hide its logo, forbid manual entry, require both expiry and
        // CVV, and draw its guide in the brand color.
        val scanIntent = Intent(requireActivity(), CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, false)
            .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            .putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
            .putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(requireContext(), R.color.brandBlue))

        startActivityForResult(scanIntent, 22)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 22 is the request code used when launching the card scanner.
        if (requestCode == 22) {
            // A cancelled scan returns null data or no scan extra, and both cases show the cancel
            // error.
            if (data?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
                // The cast throws if the extra is not a CreditCard.
                val scanResult = data.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as CreditCard
                binding.inputCardNumberEditText.setText(scanResult.cardNumber)
                if (scanResult.isExpiryValid) {
                    // The month is padded to two digits and the year appended directly, so month 3
                    // and year 2027 give 032027.
                    binding.inputExpDateEditText.setText("${String.format("%02d", scanResult.expiryMonth)}${scanResult.expiryYear}")
                }
                // The CVV field is only overwritten when the scan produced one.
                scanResult.cvv?.let {
                    binding.inputCvvEditText.setText(it)
                }

            } else {
                showNotification("Scan was canceled.", NotifyType.ALERT_ERROR)
            }
        }
    }

    //endregion

    //region Navigation Methods

    private fun goBack() {
        // Returns to the previous destination; the Boolean result of popBackStack is ignored.
        findNavController().popBackStack()
    }

    //endregion

    //region UI Methods

    private fun showNotification(message: String, type: NotifyType) =
        showPopup(
            NotifyConfig(
                type = type,
                message = message,
                dismissible = true
            )
        )

    //endregion
}
