/*
 * Drives the checkout screen by rendering the cart held in CheckoutViewModel's uiState and by
 * turning every tap, sheet result and payment-provider callback into a view-model call.
 * onCreateView must run first because it sets modelFactory and the binding. onActivityCreated then
 * creates the activity-scoped view models, the PayPal and Afterpay helpers and the observers, and
 * onResume reloads the cart so each return to the screen redraws from fresh data. Orders are
 * placed through placeOrder, or through PayPal, or through Afterpay, whose result comes back
 * through onActivityResult under request code 1001. Each success path ends in
 * showOrderConfirmation, while the paymentInProgress flag and the screen lock are released by the
 * error and cancel paths.
 */
package com.fenlatia.android.ui.navigation.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.analytics.contextdata.CartItemContextDataMapper
import app.customer.ConfigSource
import app.ui.binding.CheckoutFragmentBinding as FragmentCheckoutBinding
import app.di.AppComponent.ViewModelComponentImpl as FragmentComponent
import app.checkout.navigation.CheckoutFragmentArgs
import app.checkout.navigation.PostOrderDirections
import app.checkout.navigation.ShowAddressListAction
import app.checkout.navigation.ShowPickUpPersonAction
import unnamed.OrderSummaryClickListener
import app.elvetro.ui.AddressFormController
import app.elvetro.ui.BackPressHandler
import app.elvetro.ui.BaseNavigationFragment
import app.elvetro.ui.PaypalCheckoutHelper
import app.ui.components.BaseProductImageListItem
import app.popup.DialogConfig
import app.popup.NotifyConfig
import app.shop.core.ui.common.popup.dialog.StoreDistanceDialog
import app.address.dialog.AddressFormDialog
import app.address.dialog.AddressValidationDialog
import app.sheet.BaseBottomSheet
import app.ui.creditcard.AddCreditCardDialog
import app.ui.creditcard.AddPaymentBottomSheet
import app.ui.creditcard.CreditCardDialogModel
import app.address.AddressListDialog
import app.address.AddressListItem
import app.address.GiftCardItem
import app.address.GiftCardSheet
import app.address.Payment
import app.address.PaymentListItem
import app.address.PaymentMethodSheet
import app.address2.AddressFormDefault
import app.address2.AddressFormModel
import app.address2.AddressFormModelMetaData
import app.address2.MapIntents
import com.adobe.marketing.mobile.MobileCore
import com.afterpay.android.Afterpay
import com.braintreepayments.api.BraintreeFragment
import com.fenlatia.android.BuildConfig
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CreatePaymentRequest
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType as Fulfillment
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.api.providers.PaymentsProvider
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.checkout.CheckoutShippingCard
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.common.popup.dialog.payment.PaymentOption
import com.fenlatia.android.utils.AddressFormType
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import app.util.lockScreen
import app.util.setBottomNavigationVisible
import app.util.showFlashes
import app.util.unlockScreen
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Checkout lets customers review the details of their order and place it.
 *
 * - Home delivery carts show the shipping address and the items to ship.
 * - Store carts show the pickup and ship-to-store items and the pickup person.
 * - Orders can be paid by credit card, gift card, PayPal or Afterpay.
 */
class CheckoutFragment :
        BaseNavigationFragment(),
        AddressListDialog.Listener,
        PaymentMethodSheet.Listener,
        AddressFormDialog.AddressSaveListener,
        GiftCardSheet.GiftCardSheetListener,
        AddPaymentBottomSheet.OnPaymentOptionListener,
        AddCreditCardDialog.AddCreditCardListener,
        PaypalCheckoutHelper.PaypalListener,
        AddressFormController.AddressFormListener,
        BackPressHandler {

    /**
     * The navigation arguments passed to this Fragment.
     */
    private val args: CheckoutFragmentArgs by navArgs()

    /** Text displayed at the top of the screen */
    private val headerTitle =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_headerTitle)

    /***
     * Checkout error message
     */
    private val checkoutErrorMessage =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_checkoutErrorMessage)

    /** Title text for the shipping card */
    private val shippingCardTitle =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_shippingCardTitle)

    /** Label text for the shipping card when no address is selected */
    private val shippingCardNoAddressLabel =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_shippingCardNoAddressLabel)

    /** Title text for the payment card */
    private val paymentCardTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_paymentCardTitle)

    /** Label text for the payment card when no payment method is selected */
    private val paymentCardNoPaymentLabel =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_paymentCardNoPaymentLabel)

    /** Title text for the order card */
    private val orderTotalCardTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_orderTotalCardTitle)

    /** Title text for bopis items header */
    private val bopisHeader =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Cart_headerBopis)

    /** Title text for boss items header */
    private val bossHeader =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Cart_headerBoss)

    /** Button text to facilitate placing orders */
    private val placeOrderButton =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_placeOrderButton)

    /** Text for the terms and conditions */
    private val termsAndConditions =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_termsAndConditions)

    /** Title for the pickup person card */
    private val pickupCardTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_pickupCardTitle)

    /** Label text for when there is no pickup person selected */
    private val pickupCardNoPersonLabel =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_pickupCardNoPersonLabel)

    /** Title of the address list modal */
    val addressListTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.AddressListModal_title)

    /** Action button text of the address list modal */
    val addressListActionButton =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.AddressListModal_actionButton)

    /** Title of the payment list modal */
    private val paymentListTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.PaymentListModal_title)

    /** Action button text of the payment list modal */
    private val paymentListActionButton =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.PaymentListModal_actionButton)

    /** Secondary action button text of the payment list modal */
    private val paymentListSecondaryActionButton =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.PaymentListModal_secondaryActionButton)

    /** Title of the billing address check form modal */
    private val billingCheckFormTitle =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_billingCheckFormTitle)

    /** Message shown when a PayPal or Afterpay payment cannot be started */
    private val initPaypalError =
            ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Checkout_initPaypalError)

    /**
     * Read once when the fragment object is constructed, like every config text here; used as the
     * title of the bottom sheet shown when uiState carries the PaymentDeclined error.
     */
    private val paymentDeclinedTitle = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paymentDeclinedTitle)

    /**
     * Body text of that payment-declined sheet; the sheet is built with empty positive and
     * negative texts.
     */
    private val paymentDeclinedBody = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paymentDeclinedBody)


    /**
     * Title of the out-of-stock sheet shown when uiState carries OutOfStockError.
     */
    private val outOfStockTitle = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_outOfStockTitle)

    /**
     * Body text of the out-of-stock sheet.
     */
    private val outOfStockBody = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_outOfStockBody)

    /**
     * Negative button text of the out-of-stock sheet; its action pops this screen off the back
     * stack.
     */
    private val outOfStockViewCart = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_outOfStockViewCart)

    /**
     * Positive button text of the out-of-stock sheet, whose action calls placeOrder again; it is
     * replaced by an empty string when the cart count is zero.
     */
    private val outOfStockPlaceOrder = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_outOfStockPlaceOrder)

    /**
     * Title of the warning shown before PayPal starts when the cart's paymentToUse has card type
     * GIFT_CERTIFICATE.
     */
    private val paypalGiftCardWarningTitle = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningTitle)

    /**
     * Body text of that PayPal gift card warning.
     */
    private val paypalGiftCardWarningBody = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningBody)

    /**
     * Confirm text of the PayPal gift card warning; confirming calls startPaypal.
     */
    private val paypalGiftCardWarningConfirm = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningConfirm)

    /**
     * Cancel text of the PayPal gift card warning; cancelling leaves the payment unchanged.
     */
    private val paypalGiftCardWarningCancel = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningCancel)

    private val cartErrorMessage = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Cart_cartErrorMessage)

    /**
     * Title of the warning shown before Afterpay starts when the cart's paymentToUse has card type
     * GIFT_CERTIFICATE.
     */
    private val afterpayGiftCardWarningTitle = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningTitle)

    /**
     * Body text of that Afterpay gift card warning.
     */
    private val afterpayGiftCardWarningBody = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningBody)

    /**
     * Confirm text of the Afterpay gift card warning; confirming calls startAfterpay.
     */
    private val afterpayGiftCardWarningConfirm = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningConfirm)

    /**
     * Cancel text of the Afterpay gift card warning.
     */
    private val afterpayGiftCardWarningCancel = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningCancel)

    /** Analytics pages of the dialogs opened from this screen */
    private val addAddressPage = PageContext(MainPage.Checkout, "Add Address", "")

    /**
     * Passed to AddressFormDialog when an existing address is opened for editing through
     * showAddressForm with openForm.first set.
     */
    private val updateAddressPage = PageContext(MainPage.Checkout, "Update Address", "")

    /**
     * Passed to AddPaymentBottomSheet in showAddPaymentDialog.
     */
    private val addPaymentPage = PageContext(MainPage.Checkout, "Add Payment", "")

    val orderTotalPage = PageContext(MainPage.Checkout, "Order Total", "")

    /// Checkout view models
    lateinit var checkoutViewModel: CheckoutViewModel

    /**
     * Scoped to the activity, like checkoutViewModel; supplies customerLiveData for default first
     * and last names and is refreshed after address and card changes.
     */
    private lateinit var customerViewModel: CustomerViewModel

    /// UI binding for this fragment
    lateinit var binding: FragmentCheckoutBinding

    /**
     * Created in onActivityCreated with the build's PayPal token and handed to paypalHandler.
     */
    private lateinit var braintreeFragment: BraintreeFragment

    /**
     * Built with this fragment as its listener, so the PayPal outcome returns through this
     * fragment's listener overrides.
     */
    private lateinit var paypalHandler: PaypalCheckoutHelper

    /**
     * Built with this fragment as its listener; startAfterpay hands it the cart, customer id and
     * default billing names through handleCartResponse.
     */
    private lateinit var afterpayHandler: AddressFormController

    /**
     * Guards the Checkout analytics action so it is sent once per fragment instance, although the
     * uiState observer runs on every emission.
     */
    private var analyticsTracked = false

    /**
     * Set to true by placeOrder, startPaypal and startAfterpay, and set back to false by the
     * declined, out-of-stock, cart-error, Afterpay-error, cancel and onError paths; onBackPressed
     * returns it.
     */
    private var paymentInProgress = false

    /**
     * Analytics page for the checkout screen
     */
    override fun getPageContext(): PageContext? = null

    /**
     * Needs getViewModelComponent to return the FragmentComponent type, since the cast fails
     * otherwise; modelFactory set here is read later by onActivityCreated, so that method cannot
     * run before this one.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Hides the activity's bottom navigation for as long as checkout shows, matching
        // showBottomNavigation returning false.
        activity?.setBottomNavigationVisible(false)

        val component = getViewModelComponent() as FragmentComponent
        // The factory is stored on the base class and is used later to obtain both activity-scoped
        // view models.
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()

        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)

        // Copies the config texts read at construction into the header, cards, summary, button and
        // terms views; cart-dependent values are filled in later by the uiState observer.
        binding.paymentBinding.headerLabel.text = headerTitle
        binding.shippingCard.title = shippingCardTitle
        binding.shippingCard.noAddressLabel = shippingCardNoAddressLabel

        binding.pickupPersonCard.title = pickupCardTitle
        binding.pickupPersonCard.noPersonLabel = pickupCardNoPersonLabel

        binding.paymentCard.title = paymentCardTitle
        binding.paymentCard.noPaymentLabel = paymentCardNoPaymentLabel

        binding.summaryBinding.summaryLabel.text = orderTotalCardTitle
        binding.continueButton.text = placeOrderButton
        binding.totalText.text = termsAndConditions

        // The header back button pops the navigation stack directly and does not consult
        // onBackPressed.
        binding.paymentBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs an attached activity; the Braintree fragment is then shared with paypalHandler.
        braintreeFragment = BraintreeFragment
                .newInstance(requireActivity(), BuildConfig.PAYPAL_TOKEN)

        // Scoping to requireActivity makes this the same CheckoutViewModel instance that other
        // fragments of the activity get, so its cart and state survive this fragment's view being
        // recreated.
        checkoutViewModel = ViewModelProvider(requireActivity(), modelFactory)
                .get(CheckoutViewModel::class.java)

        customerViewModel = ViewModelProvider(requireActivity(), modelFactory)
                .get(CustomerViewModel::class.java)

        // Both helpers take this fragment as listener and null as a second argument; they must
        // exist before any payment option can be chosen, which is why they are created before the
        // observers.
        paypalHandler = PaypalCheckoutHelper(braintreeFragment, this, null)
        afterpayHandler = AddressFormController(this, null)

        // Listen for checkout UI state changes.
        checkoutViewModel.uiState.observe(viewLifecycleOwner, Observer<CheckoutUiState> { state ->
            binding.continueButton.setLoading(state.isLoading)
            // Handles the one-shot error carried by the state; the error is reset to None further
            // down so that the same dialog is not shown again on the next emission.
            when (state.error) {
                // Ends the payment attempt and shows a bottom sheet with the declined texts; both
                // button texts are empty.
                CheckoutUiState.Error.PaymentDeclined -> {
                    paymentInProgress = false

                    showConfigDialog(
                            DialogConfig(
                                    type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                                    title = paymentDeclinedTitle,
                                    message = paymentDeclinedBody,
                                    negativeText = "",
                                    positiveText = ""
                            )
                    )
                }
                // Offers to go back to the cart, or to retry placeOrder when items remain.
                CheckoutUiState.Error.OutOfStockError -> {
                    paymentInProgress = false

                    // Reads the count from the view model's current value rather than from the
                    // emitted state; for example, a count of 0 leaves primaryText empty, while a
                    // count of 2 shows the place-order text.
                    val cartCount = checkoutViewModel.uiState.value?.cart?.cartCount ?: 0
                    val primaryText = if (cartCount > 0) {
                        outOfStockPlaceOrder
                    } else {
                        ""
                    }

                    showConfigDialog(
                            DialogConfig(
                                    type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                                    title = outOfStockTitle,
                                    message = outOfStockBody,
                                    positiveText = primaryText,
                                    negativeText = outOfStockViewCart,
                                    onNegative = { findNavController().popBackStack() },
                                    onPositive = { placeOrder() }
                            )
                    )
                }
                // A cart failure releases the lock, clears the flag and spinner, and shows a
                // dismissible error alert with the checkout error text.
                CheckoutUiState.Error.CartError -> {

                    // reset the UI state
                    unlockScreen()
                    paymentInProgress = false
                    binding.continueButton.setLoading(false)
                    showPopup(
                            NotifyConfig(
                                    type = NotifyType.ALERT_ERROR,
                                    message = checkoutErrorMessage,
                                    dismissible = true
                            )
                    )

                }
                // An Afterpay failure resets the same UI state as a cart error but shows no popup.
                CheckoutUiState.Error.AfterpayError -> {

                    // reset the UI state
                    unlockScreen()
                    paymentInProgress = false
                    binding.continueButton.setLoading(false)
                }
                else -> {
                }
            }
            // Runs on every emission, so any state update releases a lock taken by placeOrder or
            // onPaymentProcessing.
            unlockScreen()
            // postValue delivers the reset on a later main-thread pass, so the current emission
            // still finishes with the old error.
            if (state.error != CheckoutUiState.Error.None) {
                // Reset error state to None to prevent repeated display
                checkoutViewModel.errorState.postValue(CheckoutUiState.Error.None)
            }

            // Cart-dependent rendering reads the view model's current value, and every listener
            // below is set again on each emission, so each listener always captures the latest
            // cart.
            checkoutViewModel.uiState.value?.cart?.let { cart ->

                binding.summaryBinding.summaryValue.text = getString(R.string.usd_price, cart.total)

                // Only the first entry of paymentMethods decides whether a payment exists for
                // enabling the button.
                val firstPaymentMethod = cart.paymentMethods?.firstOrNull()
                // For a home cart the button needs a shipping address and a payment, so a cart
                // with an address but a null or empty paymentMethods list stays disabled; for a
                // store cart it needs non-null first and last names on the shipping address and a
                // payment.
                binding.continueButton.isEnabled = when (cart.fulfillment) {
                    Fulfillment.home -> cart.shippingAddress != null && firstPaymentMethod != null
                    Fulfillment.store -> cart.shippingAddress?.firstName != null && cart.shippingAddress?.lastName != null && firstPaymentMethod != null
                }

                // Shows the cart's paymentToUse as last digits and card type, or null so that the
                // card falls back to its no-payment label.
                binding.paymentCard.payment = cart.paymentToUse?.let {
                    Payment(it.lastDigits, it.cardType)
                }
                // Tapping the payment card opens the saved-payment list when the cart has payment
                // methods, and the add-payment sheet when the list is null or empty.
                binding.paymentCard.onCardTapped = {
                    if (cart.paymentMethods?.isNotEmpty() == true) {
                        showPaymentListDialog(cart)
                    } else {
                        showAddPaymentDialog()
                    }
                }

                binding.summaryBinding.root.setOnClickListener(OrderSummaryClickListener(0, this@CheckoutFragment))
                // Every press goes through placeOrder, which checks the billing address first.
                binding.continueButton.setOnClickListener { placeOrder() }

                // Store carts show the first group, with pickup sections and the pickup person;
                // home carts show the second group, with shipping items and the address.
                when (cart.fulfillment) {
                    Fulfillment.store -> {
                        binding.firstGroup.isVisible = true
                        binding.secondGroup.isVisible = false

                        // Line quantities are summed rather than lines counted; for example, two
                        // bopis lines of quantity 1 and 3 give itemCountBopis 4, which also
                        // selects the plural form.
                        val bopisItems = cart.items.filter { it.shipmentType == ShipmentType.bopis }
                        val itemCountBopis = bopisItems.map { it.quantity }.sum()
                        val bossItems = cart.items.filter { it.shipmentType == ShipmentType.boss }
                        val itemCountBoss = bossItems.map { it.quantity }.sum()
                        // May be null when the cart has no selected store; it is still passed into
                        // the pick-up-from format string.
                        val storeName: String? = cart.selectedStore?.name

                        // The bopis section gets the store subheader and, on header tap, the store
                        // directions.
                        if (bopisItems.isNotEmpty()) {
                            binding.firstItemHeader.headerText = bopisHeader
                            binding.firstItemHeader.subHeaderText =
                                    resources.getString(
                                            R.string.pick_up_from,
                                            storeName
                                    )
                            binding.firstItemHeader.setOnClickListener { openStoreDirections(cart) }
                            binding.firstItemHeader.countText = resources.getQuantityString(
                                    R.plurals.items_count,
                                    itemCountBopis,
                                    itemCountBopis
                            )

                            binding.firstProductImages.items = bopisItems.map {
                                BaseProductImageListItem(it.id, it.product.imageUrls.firstOrNull())
                            }
                        } else {
                            // With no bopis items the first header and its image list are hidden.
                            binding.firstItemHeader.isVisible = false
                            binding.firstProductImages.isVisible = false
                        }

                        if (bossItems.isNotEmpty()) {
                            binding.secondItemHeader.headerText = bossHeader
                            binding.secondItemHeader.countText = resources.getQuantityString(
                                    R.plurals.items_count,
                                    itemCountBoss,
                                    itemCountBoss
                            )
                            // The store subheader and the directions tap move to the boss header
                            // only when the bopis section is absent, so the store is named once.
                            if (bopisItems.isEmpty()) {
                                binding.secondItemHeader.subHeaderText =
                                        resources.getString(
                                                R.string.pick_up_from,
                                                storeName
                                        )
                                binding.secondItemHeader.setOnClickListener { openStoreDirections(cart) }
                            }

                            // Each item is shown by its id and its first image URL, or null when
                            // the item has no images.
                            binding.secondProductImages.items = bossItems.map {
                                BaseProductImageListItem(it.id, it.product.imageUrls.firstOrNull())
                            }
                        } else {
                            // With no boss items the second header and its image list are hidden.
                            binding.secondItemHeader.isVisible = false
                            binding.secondProductImages.isVisible = false
                        }

                        val pickupPersonCard = binding.pickupPersonCard
                        // For store carts the shipping address's names stand for the pickup
                        // person.
                        val firstName = cart.shippingAddress?.firstName
                        val lastName = cart.shippingAddress?.lastName
                        // The name replaces the no-person label only when both parts are
                        // non-blank; for example, "Ana" with a blank last name leaves the label
                        // showing.
                        if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                            val fullName = "$firstName $lastName"
                            pickupPersonCard.binding.noPersonLabel.visibility = View.GONE
                            pickupPersonCard.binding.pickupName.visibility = View.VISIBLE
                            pickupPersonCard.binding.pickupName.text = fullName
                        }
                        // With either name missing or blank, tapping opens the shipping address
                        // form; otherwise it runs ShowPickUpPersonAction with the names, this
                        // fragment and the cart.
                        pickupPersonCard.onSetPickUpPerson = {
                            if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                                showAddressForm()
                            } else {
                                ShowPickUpPersonAction(firstName, lastName, this@CheckoutFragment, cart).invoke()
                            }
                        }
                    }
                    Fulfillment.home -> {

                        binding.secondGroup.isVisible = true
                        binding.firstGroup.isVisible = false
                        // Requires at least one shipping method; only the first method's
                        // description goes into the header.
                        val shippingMethod = cart.shippingMethods[0].description

                        binding.thirdItemHeader.headerText = getString(
                                R.string.shipping_method,
                                shippingMethod
                        )

                        // Only items whose shipment type is home are counted and pictured here,
                        // and quantities are summed in the same way as in the store branch.
                        val homeItems = cart.items.filter { it.shipmentType == ShipmentType.home }
                        val itemCount = homeItems.map { it.quantity }.sum()

                        binding.thirdItemHeader.countText = resources.getQuantityString(
                                R.plurals.items_count,
                                itemCount,
                                itemCount
                        )
                        binding.thirdProductImages.items =
                                homeItems.map {
                                    BaseProductImageListItem(
                                            it.id,
                                            it.product.imageUrls.firstOrNull()
                                    )
                                }

                        // A null shipping address sets the card's address to null, which shows its
                        // no-address label.
                        val shippingAddress = cart.shippingAddress
                        binding.shippingCard.address = (
                                shippingAddress?.let {
                                    // Builds four lines, with a null last name shown as empty; for
                                    // example, city Austin, state TX and postal code 78701 give
                                    // "Austin, TX 78701" as the last line.
                                    CheckoutShippingCard.Address(
                                            "${shippingAddress.firstName} ${shippingAddress.lastName
                                                    ?: ""}",
                                            shippingAddress.address1,
                                            shippingAddress.address2,
                                            "${shippingAddress.city}, ${shippingAddress.state} ${shippingAddress.postalCode}"
                                    )
                                }
                        )

                        // Opens the address list through ShowAddressListAction, passing the
                        // address shown on the card.
                        binding.shippingCard.onCardTapped = {
                            ShowAddressListAction(this@CheckoutFragment, shippingAddress).invoke()
                        }
                    }
                }
            }

            // Flash messages come from the emitted state's cart and are shown on every emission
            // that carries a cart.
            state.cart?.let { cart ->
                showFlashes(cart.flashes)

                // Builds the analytics payload once, on the first emission that has a cart.
                if (!analyticsTracked) {
                    val page = PageContext(MainPage.Checkout)
                    val pageData = ContextData.forPage(page, null).json
                    // Adds the checkout step, type, events and products entries; products are the
                    // cart items run through CartItemContextDataMapper and joined with commas.
                    val checkoutData = mapOf(
                            "page.info.checkout.step" to "1",
                            "page.info.checkout.type" to "registered",
                            "&&events" to "event28,scCheckout,event26",
                            "&&products" to cart.items.joinToString(",",
                                    transform = CartItemContextDataMapper)
                    )

                    // A LinkedHashMap keeps insertion order; because the putAll calls run in
                    // sequence, a key repeated in a later map overwrites the earlier value.
                    val contextData = LinkedHashMap<String, String>()
                    contextData.putAll(pageData)
                    contextData.putAll(checkoutData)
                    contextData.putAll(
                            mapOf(
                                    "app.name" to "com.example.kidsshop",
                                    "app.version" to "6.9.0"
                            )
                    )
                    // Sends the combined map as the Checkout action through the Adobe Mobile Core
                    // API.
                    MobileCore.trackAction("Checkout", contextData)

                    // Records the checkout page as the tracker's current page once the action is
                    // sent.
                    AnalyticsTracker.currentPage = page

                    analyticsTracked = true
                }
            }

            // When the view model flags a distance check, a confirmation dialog is shown instead
            // of placing the order, and the order is placed only if the customer confirms; nothing
            // is shown when the cart has no selected store.
            if (state.requiresDistanceCheck) {

                val afterPlaceOrderCallback: (String?) -> Unit = { orderNumber -> showOrderConfirmation(orderNumber) }
                // Show distance check confirmation dialog instead of placing order immediately
                checkoutViewModel.uiState.value?.cart?.selectedStore?.let { store ->

                    val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_StoreDistanceCheck_title)
                    val confirmText = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Dialog_StoreDistanceCheck_confirmButton)
                    val cancelText = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Dialog_StoreDistanceCheck_cancelButton)

                    val bodyText = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Dialog_StoreDistanceCheck_body)

                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // language; two brand values map to their own display names, and any other
                    // value gets the fallback name.
                    val brand = when (store.brand.lowercase(Locale.ROOT)) {
                        "oshkosh" -> "Bluebird"
                        "skiphop" -> "Little Lark"
                        else -> "Northwind"
                    }
                    // The configured body must hold a format placeholder for the brand name; a
                    // missing placeholder drops the name, and a mismatched one makes String.format
                    // throw.
                    val bodyTextFinal = String.format(bodyText, brand)

                    val dialog = StoreDistanceDialog(store)
                    // The dialog reads its title, body and button texts from these argument keys.
                    dialog.arguments = Bundle().apply {
                        putString("TitleKey", title)
                        putString("BodyKey", bodyTextFinal)
                        putString("ConfirmTextKey", confirmText)
                        putString("CancelTextKey", cancelText)
                    }
                    // Confirming places the order without a new distance check and ends in
                    // showOrderConfirmation.
                    dialog.callback = { checkoutViewModel.performPlaceOrder(afterPlaceOrderCallback) }

                    // Reset the flag to prevent showing dialog again
                    checkoutViewModel.uiState.postValue(
                            checkoutViewModel.uiState.value?.copy(
                                    isLoading = false,
                                    requiresDistanceCheck = false
                            )
                    )

                    // Show distance check confirmation dialog
                    dialog.show(
                            childFragmentManager,
                            "BottomSheetStoreDistanceDialog"
                    )
                }
            }

            // When the state carries a validated address and the cart has a shipping address,
            // shows both in a dialog; confirming places the order and cancelling only dismisses.
            state.validatedAddress?.let { validatedAddress ->

                val afterPlaceOrderCallback: (String?) -> Unit = { orderNumber -> showOrderConfirmation(orderNumber) }

                checkoutViewModel.uiState.value?.cart?.shippingAddress?.let { originalAddress ->

                    val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_AddressValidation_title)
                    val confirmText = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Dialog_AddressValidation_confirmButton)
                    val cancelText = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Dialog_AddressValidation_cancelButton)
                    // String.format is called with no arguments, so the configured body must
                    // contain no format placeholders.
                    val bodyText = String.format(
                            ConfigSource.instance.fetchConfig().getText(
                                    DynamicTextKey.Dialog_AddressValidation_body)
                    )

                    val dialog = AddressValidationDialog(originalAddress, validatedAddress)
                    dialog.arguments = Bundle().apply {
                        putString("TitleKey", title)
                        putString("BodyKey", bodyText)
                        putString("ConfirmTextKey", confirmText)
                        putString("CancelTextKey", cancelText)
                    }
                    // Both callbacks return true; only onConfirm has a side effect, which is
                    // placing the order.
                    dialog.listener = object : BottomSheetConfirmationDialog.ConfirmationListener {
                        override fun onConfirm(): Boolean {
                            checkoutViewModel.performPlaceOrder(afterPlaceOrderCallback)
                            return true
                        }

                        override fun onCancel(): Boolean = true
                    }

                    // Show validation dialog
                    dialog.show(
                            childFragmentManager,
                            "BottomSheetAddressValidationDialog"
                    )
                }
            }
        })

        // Maps the add-payment status to a nullable Boolean, so a null status stays null and only
        // a status other than SUCCESS becomes false.
        val paymentAvailability = Transformations.map(checkoutViewModel.paymentsProvider.getAddPaymentStatus()) { status ->
            status?.let { it == PaymentsProvider.AddPaymentStatus.SUCCESS }
        }
        // Shows the checkout error alert only for an explicit false; null or true show nothing.
        paymentAvailability.observe(viewLifecycleOwner, Observer<Boolean?> { paymentAvailable ->
            if (paymentAvailable != null && !paymentAvailable) {
                showPopup(
                        NotifyConfig(
                                type = NotifyType.ALERT_ERROR,
                                message = checkoutErrorMessage,
                                dismissible = true
                        )
                )
            }
        })

    }

    /**
     * Reloads the cart on every resume, including returns from the Afterpay activity and from the
     * map app, so the screen redraws from the server's current cart.
     */
    override fun onResume() {
        super.onResume()

        checkoutViewModel.getCart(args.customerId, null)
    }

    /**
     * Handles only request code 1001, the code onAddressSaved uses to start the Afterpay checkout;
     * any other pair is ignored.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (Pair(requestCode, resultCode)) {
            // On success the Afterpay token is parsed from the result intent; a null token places
            // no order and leaves the spinner and flag as they are.
            Pair(1001, Activity.RESULT_OK) -> {
                val afterpayToken = Afterpay.parseCheckoutSuccessResult(data!!)
                val orderPlacedCallback: (String?) -> Unit = { orderNumber -> showOrderConfirmation(orderNumber) }

                if (afterpayToken != null) {
                    checkoutViewModel.uiState.value?.cart?.let { cart ->
                        checkoutViewModel.viewModelScope.launch {
                            // Runs in viewModelScope, so placing the order is not tied to this
                            // fragment's view lifecycle and is cancelled only when the view model
                            // is cleared.
                            checkoutViewModel.placeAfterpayOrder(cart, afterpayToken, orderPlacedCallback)
                        }
                    }
                }
            }
            // A cancelled Afterpay checkout releases the screen, stops the spinner and clears
            // paymentInProgress without showing any message.
            Pair(1001, Activity.RESULT_CANCELED) -> {
                Afterpay.parseCheckoutCancellationResult(data!!)
                binding.continueButton.setLoading(false)
                unlockScreen()
                paymentInProgress = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true from placeOrder, startPaypal or startAfterpay until one of the reset paths
        // runs.
        return paymentInProgress
    }

    override fun showBottomNavigation(): Boolean = false

    fun onDialogDismissed() {}

    /**
     * Removes the applied gift card by the id the sheet passes.
     */
    override fun onGiftCardRemoved2(id: String) {
        checkoutViewModel.deleteCartPaymentMethod(id)
    }

    /**
     * Opens the gift card sheet; when its back action runs, the payment list reopens with the
     * current cart.
     */
    override fun onAddGiftCardClicked() {
        showGiftCardDialog {
            checkoutViewModel.uiState.value?.cart?.let {
                showPaymentListDialog(it)
            }
        }
    }

    /**
     * Same removal as onGiftCardRemoved2, keyed by the card number the sheet passes.
     */
    override fun onGiftCardRemoved(cardNumber: String) {
        checkoutViewModel.deleteCartPaymentMethod(cardNumber)
    }

    /**
     * Does nothing when there is no cart yet; otherwise the card number and pin are applied to the
     * current cart id.
     */
    override fun onGiftCardApplied(cardNumber: String, pin: String) {
        val cartId = checkoutViewModel.uiState.value?.cart?.id ?: return
        checkoutViewModel.viewModelScope.launch {
            checkoutViewModel.applyGiftCard(cartId, cardNumber, pin)
        }
    }

    override fun onAddNewAddress() = showAddressForm()

    override fun showAddAddress() = showAddressForm()

    /**
     * Same reload that onResume performs.
     */
    override fun refreshCart() {
        checkoutViewModel.getCart(args.customerId, null)
    }

    /**
     * Locks the screen; the next uiState emission unlocks it again.
     */
    fun onPaymentProcessing() {
        lockScreen()
    }

    /**
     * Releases the lock, clears the flag and spinner, logs the exception and shows the
     * payment-start error for 7000 ms.
     */
    override fun onError(error: Exception?) {
        unlockScreen()
        paymentInProgress = false
        binding.continueButton.setLoading(false)
        timber.log.Timber.e(error)
        showPopup(
                NotifyConfig(
                        type = NotifyType.ALERT_ERROR,
                        durationMillis = 7000L,
                        message = initPaypalError,
                        dismissible = true
                )
        )
    }

    /**
     * Releases the lock and clears the flag and spinner without any popup, and only logs the
     * cancellation.
     */
    override fun onAddAddressRequested() {
        unlockScreen()
        paymentInProgress = false
        binding.continueButton.setLoading(false)
        timber.log.Timber.e("Cancelled Paypal flow")
    }

    /**
     * The spinner is set through runOnUiThread because this callback may arrive off the main
     * thread.
     */
    override fun submitPaymentNonce(nonce: String, deviceData: String, billingAddress: PaypalOrderRequest.BillingAddress?) {
        requireActivity().runOnUiThread {
            binding.continueButton.setLoading(true)
        }
        val orderPlacedCallback: (String?) -> Unit = { orderNumber -> showOrderConfirmation(orderNumber) }
        // The order needs a cart id and a non-null billingAddress; the view model's loading flag
        // is posted rather than set for the same threading reason.
        val cartId = checkoutViewModel.uiState.value?.cart?.id ?: return
        checkoutViewModel.loading.postValue(true)
        checkoutViewModel.viewModelScope.launch {
            checkoutViewModel.placePaypalOrder(cartId, nonce, deviceData, billingAddress!!, orderPlacedCallback)
        }
    }

    /**
     * Handles a saved address in two ways: when setToDefaultShippingAddress is true it sends a new
     * address request, and otherwise it updates an existing address by its id, which must then be
     * non-null; giftCardCallback runs last in both ways.
     */
    override fun onSave(address: AddressFormModel, setToDefaultShippingAddress: Boolean, formType: AddressFormType, giftCardCallback: () -> Unit) {

        val metaData = address.metaData
        // Null address2 and countryCode become empty strings, while the three preference flags
        // stay null when the form has no metadata.
        val addressRequest = CustomerAddressRequest(
                firstName = address.firstName,
                lastName = address.lastName,
                address1 = address.address1,
                address2 = address.address2 ?: "",
                city = address.city,
                state = address.state,
                postalCode = address.postalCode,
                countryCode = address.countryCode ?: "",
                isPreferredBilling = metaData?.sameBillingAddress,
                isPreferredShipping = metaData?.isPrimaryShipping,
                isMilitaryAddress = metaData?.isMilitaryAddress
        )

        if (setToDefaultShippingAddress) {

            // Nothing is sent when the state has no customer id; a Billing form updates the
            // billing side, and every other form type updates shipping.
            checkoutViewModel.uiState.value?.customer?.id?.let { customerId ->

                val type = when (formType) {
                    AddressFormType.Billing -> UpdateCartAddressRequestType.Billing
                    else -> UpdateCartAddressRequestType.Shipping
                }

                // After the request completes the customer is refreshed, and giftCardCallback runs
                // only when that refresh finishes.
                checkoutViewModel.updateAddressRequest(customerId, addressRequest, type) {
                    customerViewModel.refreshCustomer(onComplete = { giftCardCallback() })
                }
            }
        } else {

            customerViewModel.updateAddress(
                    addressId = address.id!!,
                    customerAddressRequest = addressRequest,
                    onComplete = {
                        val shippingAddress = checkoutViewModel.uiState.value?.cart?.shippingAddress
                        if (shippingAddress != null && shippingAddress.id == address.id) {
                            // When the edited address is the cart's current shipping address, it
                            // is applied to the cart again so that the cart carries the edited
                            // fields before the callback runs.
                            checkoutViewModel.updateCartAddress(args.cartId, address.id!!, UpdateCartAddressRequestType.Shipping) {
                                giftCardCallback()
                            }
                        } else {
                            giftCardCallback()
                        }
                    }
            )
        }
    }

    /**
     * Shows nothing when there is no cart; otherwise the sheet lists the cart's applied gift
     * cards, with a null list shown as empty and null last digits shown as "".
     */
    private fun showGiftCardDialog(bySuccess: () -> Unit) {
        checkoutViewModel.uiState.value?.cart?.let { cart ->

            GiftCardSheet().apply {
                giftCardItems = (cart.giftCardPayments ?: emptyList()).map {
                    GiftCardItem(it.id, it.amount, it.lastDigits ?: "")
                }
                // The sheet's balance is the cart total, and its back action runs bySuccess.
                balance = cart.total
                listener = this@CheckoutFragment
                onBackButtonPressed = bySuccess
            }.show(childFragmentManager, "ApplyGiftCardDialog")
        }
    }

    /**
     * Opens the shipping form in edit mode for the chosen address id.
     */
    override fun onEditAddress(address: AddressListItem) =
            showAddressForm(type = AddressFormType.Shipping, openForm = Pair(true, address.id))

    override fun showFormDialog(dialog: BaseBottomSheet, tag: String?) {
        dialog.show(childFragmentManager, tag)
    }

    /**
     * openForm.first selects editing and openForm.second is the id of the address to edit; the
     * default Pair(false, "") opens a blank form.
     */
    fun showAddressForm(
            type: AddressFormType = AddressFormType.Shipping,
            openForm: Pair<Boolean, String?> = Pair(false, "")
    ) {

        val dialog: AddressFormDialog
        val tag: String
        when (type) {
            AddressFormType.Shipping -> {
                if (openForm.first) {
                    // The dialog is created before the lookup, so when no customer address matches
                    // the id the method returns and the dialog is never shown.
                    dialog = AddressFormDialog.newInstance(type, null, { customerViewModel.refreshCustomer() }, updateAddressPage)

                    val address = checkoutViewModel.uiState.value?.customer?.address
                            ?.find { it.id == openForm.second } ?: return
                    val customerFirstName = customerViewModel.customerLiveData.value?.firstName
                    val customerLastName = customerViewModel.customerLiveData.value?.lastName

                    // The address's own names win; otherwise the customer's names are used, and
                    // otherwise an empty string.
                    dialog.addressData = AddressFormModel(
                            address.id,
                            address.firstName ?: customerFirstName ?: "",
                            address.lastName ?: customerLastName ?: "",
                            address.address1,
                            address.address2,
                            address.city,
                            address.state,
                            address.postalCode,
                            address.countryCode,
                            AddressFormModelMetaData(
                                    address.isPreferredShipping,
                                    address.isPreferredBilling,
                                    address.isMilitaryAddress
                            )
                    )
                } else {
                    dialog = AddressFormDialog.newInstance(type, null, { customerViewModel.refreshCustomer() }, addAddressPage)
                }
                tag = "AddressFormDialog"
            }
            AddressFormType.Billing -> {
                // The billing form gets its own title, and its callback argument is placeOrder
                // where the other branches pass refreshCustomer, so saving billing data resumes
                // the order that placeOrder stopped for lack of a billing address.
                dialog = AddressFormDialog.newInstance(type, billingCheckFormTitle, { placeOrder() }, null)
                tag = "BillingAddressFormDialog"
            }
            else -> {
                // Used when the address form is part of a different screen.
                dialog = AddressFormDialog.newInstance(type, null, { customerViewModel.refreshCustomer() }, null)
                // Every other form type refreshes the customer and has no analytics page.
                tag = "AddressFormDialogTypeEither"
            }
        }

        // Every form gets the customer's names as defaults, with "" when the customer is not
        // loaded.
        dialog.addressOptions = AddressFormDefault(
                customerViewModel.customerLiveData.value?.firstName ?: "",
                customerViewModel.customerLiveData.value?.lastName ?: ""
        )
        dialog.saveListener = this
        // Address search and address selection run through the view model, and their results are
        // returned to the same dialog instance.
        dialog.onAddressSearch = { addressKey ->
            checkoutViewModel.autoCompleteAddressSearch(addressKey) { suggestions ->
                dialog.onSuggestionsReceived(suggestions)
            }
        }
        dialog.onAddressSelected = { format ->
            checkoutViewModel.getExperianAddress(format, false) { experianAddress ->
                dialog.applyAddress(experianAddress)
            }
        }
        dialog.show(childFragmentManager, tag)
    }

    override fun onAddBillingClicked() {
        showAddressForm(type = AddressFormType.Billing)
    }

    /**
     * Delegates to the view model and passes the result through unchanged.
     */
    override fun fetchExperianAddress(
            callback: (ExperianAddress?) -> Unit
    ) {
        checkoutViewModel.requestExperianAddress { callback(it) }
    }

    /**
     * Looks up the address with the same false flag used by the form dialog's selection.
     */
    override fun lookupExperianAddress(searchText: String, callback: (ExperianAddress?) -> Unit) {
        checkoutViewModel.getExperianAddress(searchText, false) { callback(it) }
    }

    override fun searchAddressSuggestions(address: String, callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit) {
        checkoutViewModel.autoCompleteAddressSearch(address) { callback(it) }
    }

    /**
     * Wraps the caller's callback so the customer is refreshed after it runs; nothing happens, and
     * the callback is never called, when the state has no cart id.
     */
    override fun updateCartAddress(
            customerId: String,
            addressId: String,
            address: CustomerAddressRequest,
            type: UpdateCartAddressRequestType,
            callback: (CartResponse?) -> Unit
    ) {
        val cartAddressCallback: (CartResponse) -> Unit = { cart ->
            callback(cart)
            customerViewModel.refreshCustomer()
        }

        val cartId = checkoutViewModel.uiState.value?.cart?.id ?: return
        checkoutViewModel.loading.postValue(true)
        checkoutViewModel.viewModelScope.launch {
            checkoutViewModel.updateCartAddressWithRequest(customerId, addressId, address, cartId, type, cartAddressCallback)
        }
    }

    /**
     * Same view-model call that onSave uses for a new address, with the result passed straight to
     * the caller.
     */
    override fun updateAddressRequest(
            customerId: String,
            address: CustomerAddressRequest,
            type: UpdateCartAddressRequestType,
            callback: (CartResponse) -> Unit
    ) {
        checkoutViewModel.updateAddressRequest(customerId, address, type) { callback(it) }
    }

    /**
     * Sets the chosen address as the cart's shipping address using the cart id from the navigation
     * arguments, with no completion callback.
     */
    override fun onAddressSelected(address: AddressListItem) {
        checkoutViewModel.updateCartAddress(
                args.cartId,
                address.id,
                UpdateCartAddressRequestType.Shipping,
                null
        )
    }

    /**
     * Starts the Afterpay checkout: the view model produces a checkout URL, and the intent built
     * from it is started for result with request code 1001, which onActivityResult matches.
     */
    override fun onAddressSaved() {
        val onCheckoutUrl: (String) -> Unit = { checkoutUrl ->
            val afterpayIntent = Afterpay.createCheckoutIntent(requireContext(), checkoutUrl)
            startActivityForResult(afterpayIntent, 1001)
        }

        // Returns silently when either the cart or the customer from the customer provider is not
        // loaded yet.
        val cart = checkoutViewModel.uiState.value?.cart ?: return
        val customer = checkoutViewModel.customerProvider.getCustomerLiveData().value ?: return
        checkoutViewModel.viewModelScope.launch {
            checkoutViewModel.createAfterpayCheckout(cart, customer, onCheckoutUrl)
        }
    }

    /**
     * Builds the payment sheet from the customer's saved cards and the cart's applied gift cards.
     */
    private fun showPaymentListDialog(cart: CartResponse) {

        val paymentToUse = cart.paymentToUse

        // A card is marked selected when its last digits equal those of paymentToUse; the sort is
        // stable, so for cards ending 1111 and 4242 with 4242 in use the list becomes 4242 then
        // 1111.
        val cardOptions = checkoutViewModel.uiState.value?.customer?.paymentMethods?.map { payment ->
            PaymentListItem(
                    paymentToUse?.lastDigits == payment.lastDigits,
                    payment.id,
                    payment.lastDigits,
                    payment.cardType
            )
        }?.sortedByDescending { it.selected } ?: emptyList()

        // A null gift card list counts as empty, and null last digits become "".
        val giftCardOptions = (cart.giftCardPayments ?: emptyList()).map {
            GiftCardItem(it.id, it.amount, it.lastDigits ?: "")
        }

        // The sheet reads its title and both button texts from these argument keys.
        val sheetArguments = Bundle().apply {
            putString("TitleKey", paymentListTitle)
            putString("ButtonTextKey", paymentListActionButton)
            putString("SecondaryButtonTextKey", paymentListSecondaryActionButton)
        }

        PaymentMethodSheet().apply {
            arguments = sheetArguments
            paymentMethods = cardOptions
            appliedGiftCards = giftCardOptions
            listener = this@CheckoutFragment
        }.show(childFragmentManager, "PaymentListDialog")
    }

    /**
     * Each payment option opens its own dialog or provider flow; the card and gift card flows
     * reopen the payment list when their dialog navigates back.
     */
    override fun onPaymentOptionSelected(option: PaymentOption) {
        when (option) {
            PaymentOption.CreditCard -> {

                showAddCreditCardDialog {
                    checkoutViewModel.uiState.value?.cart?.let { showPaymentListDialog(it) }
                }
            }
            PaymentOption.Paypal -> {

                val payment = checkoutViewModel.uiState.value?.cart?.paymentToUse

                // A gift card in use triggers a confirmation before PayPal starts; any other
                // payment, or none, starts PayPal directly.
                if (payment != null && payment.cardType == "GIFT_CERTIFICATE") {

                    showConfigDialog(
                            DialogConfig(
                                    type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                                    title = paypalGiftCardWarningTitle,
                                    message = paypalGiftCardWarningBody,
                                    negativeText = paypalGiftCardWarningCancel,
                                    positiveText = paypalGiftCardWarningConfirm,
                                    onPositive = { startPaypal() }
                            )
                    )

                } else {

                    startPaypal()
                }

            }
            PaymentOption.GiftCard -> {

                showGiftCardDialog {
                    checkoutViewModel.uiState.value?.cart?.let { showPaymentListDialog(it) }
                }
            }
            PaymentOption.Afterpay -> {

                val payment = checkoutViewModel.uiState.value?.cart?.paymentToUse

                // Same gift card check as for PayPal, here guarding startAfterpay.
                if (payment != null && payment.cardType == "GIFT_CERTIFICATE") {

                    showConfigDialog(
                            DialogConfig(
                                    type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                                    title = afterpayGiftCardWarningTitle,
                                    message = afterpayGiftCardWarningBody,
                                    negativeText = afterpayGiftCardWarningCancel,
                                    positiveText = afterpayGiftCardWarningConfirm,
                                    onPositive = { startAfterpay() }
                            )
                    )

                } else {

                    startAfterpay()
                }
            }
        }
    }

    /**
     * The callback runs as the dialog's back action, and the entered card comes back through
     * submitCard.
     */
    private fun showAddCreditCardDialog(callback: () -> Unit) {

        AddCreditCardDialog()
                .apply {
                    listener = this@CheckoutFragment
                    onNavigateBack = callback
                }
                .show(childFragmentManager, "AddCreditCardDialog")
    }

    override fun submitCard(creditCardModel: CreditCardDialogModel, callback: (Boolean) -> Unit) {
        // The new card is primary only when the customer's payment list exists and is empty; a
        // null list makes it non-primary.
        val isPrimary = checkoutViewModel.uiState.value?.customer?.paymentMethods?.isEmpty() ?: false
        val payment = CreatePaymentRequest(
                "",
                creditCardModel.expirationMonth,
                creditCardModel.expirationYear,
                creditCardModel.cardType,
                isPrimary,
                creditCardModel.cardNumber
        )

        // Nothing is sent without both a customer id and a cart id; on completion the customer is
        // refreshed, and callback(true) runs on the UI thread only if the fragment is still added.
        checkoutViewModel.uiState.value?.customer?.id?.let { customerId ->
            val paymentCallback: () -> Unit = {
                customerViewModel.refreshCustomer()
                activity?.runOnUiThread { if (isAdded) callback(true) }
            }

            checkoutViewModel.uiState.value?.cart?.id?.let { cartId ->
                checkoutViewModel.loading.postValue(true)
                checkoutViewModel.viewModelScope.launch {
                    checkoutViewModel.addPaymentMethod(payment, customerId, cartId, paymentCallback)
                }
            }
        }
    }

    /**
     * Switches the cart's payment using the cart id from the navigation arguments and shows
     * loading while the update runs.
     */
    override fun onPaymentMethodChosen(paymentMethodId: String) {
        val cartId = args.cartId
        checkoutViewModel.loading.postValue(true)
        checkoutViewModel.viewModelScope.launch {
            checkoutViewModel.updateCartPaymentMethod(cartId, paymentMethodId)
        }
    }

    override fun onAddPaymentClicked() {
        showAddPaymentDialog()
    }

    private fun showAddPaymentDialog() {
        // A missing cart makes the sheet show an amount of 0.0.
        val total = checkoutViewModel.uiState.value?.cart?.total ?: 0.0

        AddPaymentBottomSheet(addPaymentPage)
                .apply {
                    listener = this@CheckoutFragment
                    amount = total
                }
                .show(childFragmentManager, "AddPaymentDialog")
    }

    /**
     * Placing an order needs a cart and a billing address; without a billing address the billing
     * form opens, and saving it calls placeOrder again.
     */
    fun placeOrder() {
        val orderPlacedCallback: (String?) -> Unit = { orderNumber -> showOrderConfirmation(orderNumber) }

        val cart = checkoutViewModel.uiState.value?.cart ?: return
        if (cart.billingAddress == null) {
            showAddressForm(AddressFormType.Billing)
            return
        }

        // The lock and the flag are set before the network call and are released by later uiState
        // emissions or by the error paths.
        lockScreen()
        paymentInProgress = true

        val selectedStore = checkoutViewModel.uiState.value?.cart?.selectedStore
        // A cart with a selected store goes through the distance check, which may ask for
        // confirmation through requiresDistanceCheck; other carts place the order directly.
        if (selectedStore != null) {

            // Falls back to 50 when the configured distance is not a number
            val distanceThreshold = try {
                // For example, a value of "25" gives 25, while "25 mi" or an empty string throws
                // and so gives 50.
                Integer.parseInt(checkoutViewModel.minStoreDistanceMessage)
            } catch (numberException: NumberFormatException) {
                50
            }

            val billingAddress = checkoutViewModel.uiState.value?.cart?.billingAddress ?: return

            checkoutViewModel.viewModelScope.launch {
                checkoutViewModel.performPlaceOrderWithDistanceCheck(billingAddress, selectedStore, distanceThreshold, orderPlacedCallback)
            }
        } else {
            checkoutViewModel.performPlaceOrder(orderPlacedCallback)
        }
    }

    /** Opens the map app with the location of the cart's selected store. */
    private fun openStoreDirections(cart: CartResponse) {
        // Does nothing when the cart has no store, or when MapIntents returns no intent for the
        // store's coordinates.
        val selectedStore = cart.selectedStore ?: return
        val mapIntent = MapIntents.navigationIntent(selectedStore.latitude, selectedStore.longitude)
        if (mapIntent != null) {
            startActivity(mapIntent)
        }
    }

    /**
     * Posting to the main looper lets the order callbacks call this from any thread; orderNumber
     * must be non-null, and the post-order destination opens with both flags false.
     */
    private fun showOrderConfirmation(orderNumber: String?) {
        Handler(Looper.getMainLooper()).post {
            findNavController().navigate(PostOrderDirections(orderNumber!!, false, false))
        }
    }

    /**
     * Needs a cart and a customer id from customerViewModel; without either, nothing starts and
     * the button stays unchanged.
     */
    private fun startAfterpay() {
        checkoutViewModel.uiState.value?.cart?.let { cart ->

            customerViewModel.customerLiveData.value?.id?.let { customerId ->

                binding.continueButton.setLoading(true)
                paymentInProgress = true

                // The billing defaults carry only the customer's first and last names, with ""
                // when they are missing.
                val billingAddress = AddressFormDefault(
                        customerViewModel.customerLiveData.value?.firstName ?: "",
                        customerViewModel.customerLiveData.value?.lastName ?: "")

                afterpayHandler.handleCartResponse(cart, customerId, billingAddress)
            }
        }
    }

    /**
     * Unlike startAfterpay, the customer id here comes from the checkout state, while the billing
     * names still come from customerViewModel.
     */
    private fun startPaypal() {
        checkoutViewModel.uiState.value?.cart?.let { cartResponse ->

            checkoutViewModel.uiState.value?.customer?.id?.let { customerId ->

                binding.continueButton.setLoading(true)
                paymentInProgress = true

                val billingAddress = AddressFormDefault(
                        customerViewModel.customerLiveData.value?.firstName ?: "",
                        customerViewModel.customerLiveData.value?.lastName ?: "")
                // The PayPal result comes back to this fragment through its PayPal listener
                // overrides, which either submit the nonce or reset the payment state.
                paypalHandler.startCheckout(cartResponse, customerId, billingAddress)

            }
        }
    }
}
