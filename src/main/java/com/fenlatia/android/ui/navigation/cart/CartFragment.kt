/*
 * Runs the shopping-cart screen: it fills the cart layout with text from the remote config and
 * wires the item lists, order summary, gifting and rewards tiles and checkout buttons to listener
 * objects or to itself. Cart data comes from a CartViewModel and a CustomerViewModel shared with
 * the whole activity and is observed as LiveData, while network work runs as job objects in the
 * cart view model's coroutine scope. PayPal and Afterpay checkouts start from startPaypalCheckout
 * and startAfterpayCheckout, which set isPaymentInProgress and a loading button and then hand the
 * cart to a helper. The helpers call back through the address, nonce and error methods here, and
 * Afterpay returns through onActivityResult. onCreate must inject before super runs, and
 * onCreateView must run before any callback, because the bindings, view models and helpers are
 * lateinit and assigned only there.
 */
package com.fenlatia.android.ui.navigation.cart

import com.afterpay.android.Afterpay
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.BraintreeFragment
import com.fenlatia.android.BuildConfig
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.State
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.fenlatia.android.api.models.ShippingMethod
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.ShippingMethodView
import com.fenlatia.android.models.ShippingMethodsModel
import com.fenlatia.android.ui.adapters.cart.ListType
import com.fenlatia.android.ui.cart.CartRewardsTile
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.FenlatiaButton
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.common.popup.dialog.ATCDialogType
import com.fenlatia.android.viewmodels.CMSViewModel
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import app.util.ViewUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import shop.core.app.analytics.tracking.AnalyticsScreen
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import app.ui.binding.CartPageBinding as FragmentCartBinding
import app.di.AppComponent.ViewModelComponentImpl as FragmentComponent
import app.address2.AddressFormDefault
import app.account.UserSession
import app.elvetro.ui.AddressFormController
import app.elvetro.ui.BackPressHandler
import app.elvetro.ui.BaseNavigationFragment
import app.elvetro.ui.PaypalCheckoutHelper
import app.cart.CartAdapter as CartItemAdapter
import app.cart.CartItemListener
import app.cart.CartWarningListener
import app.popup.DialogConfig
import app.popup.NotifyConfig
import app.pdp.edit.EditProductDialog
import app.sheet.BaseBottomSheet
import app.cart.listeners.CartStateObserver
import app.cart.listeners.CheckoutClickAction
import app.cart.listeners.CmsAssetObserver
import shop.core.app.ui.navigation.cart.ContinuePaypalAction
import app.cart.listeners.OpenCartAction
import shop.core.app.ui.navigation.cart.OutOfStockConfirmAction
import app.cart.listeners.PreAfterpayFlowCheckReference
import app.cart.listeners.PrePaypalFlowCheckReference
import app.cart.listeners.RecommendedProductClickHandler
import shop.core.app.ui.navigation.cart.RemoveRewardsAction
import app.cart.listeners.RewardsAppliedReference
import app.cart.listeners.ShippingMethodDialogAction
import app.cart.listeners.ShippingMethodObserver
import app.cart.listeners.ShippingMethodSelectedHandler
import app.cart.listeners.ShowAfterpayInfoAction
import app.cart.async.AddNewAddressJob
import app.cart.async.AddPromoCodeJob
import app.cart.async.AddressSearchJob
import app.cart.async.CreateAfterPayTokenJob
import app.cart.async.GetCampaignJob
import app.cart.async.GetRecommendationsJob
import app.cart.async.ListToNullFunction
import app.cart.async.MoveToSaveForLaterJob
import app.cart.async.PlaceAfterpayOrderJob
import app.cart.async.PlacePaypalOrderJob
import app.cart.async.removeFromCart
import app.cart.async.updateCartAddressForPaypal
import app.cart.async.ValidateShippingAddress
import shop.core.app.viewmodels.customer.DeleteSavedForLaterJob

/**
 * Implements the cart item, warning, rewards, PayPal, address-form and back-press interfaces, so
 * the item views, the rewards tile and the two checkout helpers built in onCreateView all call
 * back into this one instance.
 */
class CartFragment : BaseNavigationFragment(), CartItemListener,
    CartWarningListener, CartRewardsTile.RewardsListener, PaypalCheckoutHelper.PaypalListener,
    PaypalCheckoutHelper.FormCallback, AddressFormController.AddressFormListener,
    AddressFormController.AddressFormCallback, BackPressHandler {

    var isInitialized = true

    // Injected members
    lateinit var sessionManager: UserSession
    /**
     * Set in onCreate from the injected component; the cart-page CMS assets it loads are observed
     * through CmsAssetObserver.
     */
    lateinit var cmsViewModel: CMSViewModel
    /**
     * Reaches EditProductDialog only through a WeakReference made in onEdit.
     */
    lateinit var productDetailsViewModel: ProductDetailsViewModel

    /**
     * Looked up from the activity's ViewModelProvider in onCreateView, so it must not be read
     * before that call; the jobs below run in its viewModelScope.
     */
    lateinit var cartViewModel: CartViewModel
    lateinit var customerViewModel: CustomerViewModel
    /**
     * Inflated in onCreateView; the listener and checkout methods write through it and assume the
     * view exists.
     */
    lateinit var binding: FragmentCartBinding
    lateinit var braintreeFragment: BraintreeFragment
    /**
     * Built in onCreateView over braintreeFragment, with this fragment as both the PayPal listener
     * and the form callback; startPaypalCheckout hands it the cart.
     */
    lateinit var paypalHandler: PaypalCheckoutHelper
    /**
     * Built in onCreateView with this fragment as its listener and callback; startAfterpayCheckout
     * passes it the cart, the customer id and a default name.
     */
    lateinit var afterpayHandler: AddressFormController

    /**
     * When true, the next customerLiveData emission refreshes the cart once for that customer,
     * clears this flag and sets awaitingCustomerRefresh.
     */
    var pendingSignInRefresh: Boolean = false
    var awaitingCustomerRefresh: Boolean = false
    /**
     * Raised by the two start methods and lowered on the error, cancel and order-placed paths;
     * onBackPressed returns it.
     */
    var isPaymentInProgress = false
    var isScreenResumed = false
    /**
     * Set by CartStateObserver when it sends the cart page analytics, so they go out once per
     * fragment instance.
     */
    var hasTrackedPageView = false

    /**
     * Each label below is read from the remote text config once, when the fragment is constructed;
     * a config change after that is seen only by a new fragment instance.
     */
    val cartTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_title)
    val shipToHomeHeader = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_headerShipToHome)
    val pickUpHeader = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_headerPickUp)
    val emptyCartButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_emptyCartButtonText)
    val emptyCartText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_emptyCartText)
    val emptyCartRecListTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_emptyCartRecListTitle)
    val promoCodeHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoCodeHint)
    val invalidPromoCode = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_invalidPromoCode)
    val cartErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_cartErrorMessage)
    val promoDetailsText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoDetailsText)
    val approachingPromoDetails = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_approachingPromoDetails)
    val deletePromoCodeErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_deletePromoCodeErrorMessage)
    val dismissPromoLegal = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_dismissPromoLegal)
    val promotionDetailsDialogHeader = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promotionDetailsDialogHeader)
    val itemDeleteAlert = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_itemDeleteAlert)
    val deleteCartItemErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_deleteCartItemErrorMessage)
    val showBarcode = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_showBarcode)
    val hideBarcode = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_hideBarcode)
    val giftingTileMainLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingTileMainLabel)
    val giftingDetail = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingDetail)
    val giftingCheckbox = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingCheckbox)
    val giftingMessageHint = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingMessageHint)
    val giftingPackagingDetailsTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingPackagingDetailsTitle)
    val giftingPackagingDetailsMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_giftingPackagingDetailsMessage)
    val summaryCartCheckoutButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryCartCheckoutButtonText)
    val summaryTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryTitle)
    val summaryPromoTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryPromoTitle)
    val summarySubtotalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summarySubtotalLabel)
    val summaryShippingLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryShippingLabel)
    val summaryGiftBoxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryGiftBoxLabel)
    val summaryDonationLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryDonationLabel)
    val summaryPromoDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryPromoDiscountLabel)
    val summaryRewardsDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryRewardsDiscountLabel)
    val summaryTaxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryTaxLabel)
    val summaryTotalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryTotalLabel)
    val summaryOrPaymentsLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_summaryOrPaymentsLabel)
    val promoConfirmTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoConfirmTitle)
    val promoConfirmBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoConfirmBody)
    val promoConfirmButton = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoConfirmButton)
    val promoCancelButton = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoCancelButton)
    val sthDialogTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_sthDialogTitle)
    val sthDialogBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_sthDialogBody)
    val sthDialogMoveToSaved = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_sthDialogMoveToSaved)
    val sthDialogPickUpInStore = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_sthDialogPickUpInStore)
    val shippingMethodTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_shippingMethodTitle)
    val shippingMethodBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_shippingMethodBody)
    val shippingMethodConfirm = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_shippingMethodConfirm)
    val shippingMethodCancel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_shippingMethodCancel)
    val rewardsTileTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileTitle)
    val rewardsTileApplyAllButton = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileApplyAllButton)
    val rewardsTileUnselectAllButton = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileUnselectAllButton)
    val rewardsTileOverageWarningTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileOverageWarningTitle)
    val rewardsTileOverageWarningMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileOverageWarningMessage)
    val rewardsTileOverageWarningDismiss = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTileOverageWarningDismiss)
    val rewardsTilePromotionWarningTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTilePromotionWarningTitle)
    val rewardsTilePromotionWarningMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTilePromotionWarningMessage)
    val rewardsTilePromotionWarningRemoveReward = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTilePromotionWarningRemoveReward)
    val rewardsTilePromotionWarningContinue = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_rewardsTilePromotionWarningContinue)
    val initPaypalError = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_initPaypalError)
    val promoNotAppliedFallback = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_promoNotAppliedFallback)
    val outOfStockTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_outOfStockTitle)
    val outOfStockBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_outOfStockBody)
    val outOfStockViewCart = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_outOfStockViewCart)
    val outOfStockPlaceOrder = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_outOfStockPlaceOrder)
    val paypalGiftCardWarningTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningTitle)
    val paypalGiftCardWarningBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningBody)
    val paypalGiftCardWarningConfirm = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningConfirm)
    val paypalGiftCardWarningCancel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_paypalGiftCardWarningCancel)
    val afterpayGiftCardWarningTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningTitle)
    val afterpayGiftCardWarningBody = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningBody)
    val afterpayGiftCardWarningConfirm = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningConfirm)
    val afterpayGiftCardWarningCancel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_afterpayGiftCardWarningCancel)
    val afterpayError = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_afterpayError)

    /**
     * Holds the last list given to onShippingMethodsLoaded and stays empty until
     * shippingMethodsLiveData first emits.
     */
    var shippingMethods: List<ShippingMethodView> = emptyList()

    /**
     * Recomputed on every read from the current cart state: the first of the cart's shipping
     * methods, or null when there is no state, no cart or an empty list.
     */
    val shippingMethod: ShippingMethod?
        get() = cartViewModel.uiState.value?.cart?.shippingMethods?.firstOrNull()

    /**
     * Takes the factory, base view model, session and view models from the component before
     * super.onCreate, so they are already set when the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = getViewModelComponent() as FragmentComponent
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context = component.appComponent.contextProvider.get()
        this.sessionManager = component.appComponent.requestHandlerProvider.get()
        this.cmsViewModel = component.newCmsViewModel()
        this.productDetailsViewModel = component.newProductDetailsViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the root returned at the end is attached by
        // the fragment manager.
        binding = FragmentCartBinding.inflate(inflater, container, false)
        // Scoped to requireActivity(), so the cart and customer view models outlive this view and
        // are the same instances that other fragments of the activity get with the same factory.
        cartViewModel =
            ViewModelProvider(requireActivity(), modelFactory)[CartViewModel::class.java]
        customerViewModel =
            ViewModelProvider(requireActivity(), modelFactory)[CustomerViewModel::class.java]

        // Setup static texts
        binding.titleText.text = cartTitle
        // The order summary, gifting and rewards labels are copied from the config strings on
        // every view creation.
        binding.orderSummary.summaryTitleLabel = summaryTitle
        binding.orderSummary.addPromoButtonLabel = summaryPromoTitle
        binding.orderSummary.subTotalLabel = summarySubtotalLabel
        binding.orderSummary.shippingTotalLabel = summaryShippingLabel
        binding.orderSummary.taxLabel = summaryTaxLabel
        binding.orderSummary.totalLabel = summaryTotalLabel
        binding.orderSummary.checkoutButtonLabel = summaryCartCheckoutButtonText
        binding.orderSummary.giftBoxLabel = summaryGiftBoxLabel
        binding.orderSummary.donationLabel = summaryDonationLabel
        binding.orderSummary.promoDiscountLabel = summaryPromoDiscountLabel
        binding.orderSummary.rewardsDiscountLabel = summaryRewardsDiscountLabel
        binding.orderSummary.rewardsPromoWarning = rewardsTilePromotionWarningMessage
        binding.orderSummary.promotionNotAppliedFallback = promoNotAppliedFallback
        binding.orderSummary.orPaymentsLabel = summaryOrPaymentsLabel
        binding.giftingTile.mainLabel = giftingTileMainLabel
        binding.giftingTile.detailLink = giftingDetail
        binding.giftingTile.giftBoxCheckLabel = giftingCheckbox
        binding.giftingTile.giftMessageHint = giftingMessageHint
        binding.rewardsTile.title = rewardsTileTitle
        binding.rewardsTile.applyAllButtonText = rewardsTileApplyAllButton
        binding.rewardsTile.unSelectAllButtonText = rewardsTileUnselectAllButton
        // A tap on the shipping-methods subheader goes to ShippingMethodDialogAction, which holds
        // this fragment.
        binding.itemsView.onShippingMethodsSubHeaderTapped = ShippingMethodDialogAction(this)

        // Setup listeners
        cartViewModel.shippingMethodsLiveData.observe(viewLifecycleOwner, ShippingMethodObserver(this))

        // The two-way switch shows the ship-to-home and pick-up headers;
        // ShippingMethodSelectedHandler reacts to toggles.
        binding.giftSwitch.apply {
            leftOptionText = shipToHomeHeader
            rightOptionText = pickUpHeader
            setOnToggledListener(ShippingMethodSelectedHandler(this@CartFragment))
        }

        // The cart list sends edit, move, save-for-later and delete taps to this fragment's
        // CartItemListener methods and also uses it as its dialog presenter.
        binding.itemsView.apply {
            productListener = this@CartFragment
            cartItemDialogPresenter = this@CartFragment
        }

        // The recommendation list starts in its loading state, and its item taps go to
        // RecommendedProductClickHandler.
        binding.productList.let {
            it.text = emptyCartRecListTitle
            it.setOnItemSelectedListener(RecommendedProductClickHandler(this))
            it.loading = true
        }

        // The device id is read once here and passed into GetRecommendationsJob together with this
        // fragment and the view model.
        val deviceId = ViewUtils.getDeviceId(requireContext())
        // Launched in the activity-scoped view model's scope rather than the view's, so the job is
        // not cancelled with this view; it ends when it finishes or when that view model is
        // cleared.
        cartViewModel.viewModelScope.launch {
            GetRecommendationsJob(
                this,
                cartViewModel,
                deviceId
            ).run()
        }

        // The customer id is captured once, so CheckoutClickAction keeps the value seen at view
        // creation even if customerLiveData changes later.
        val customerId = customerViewModel.customerLiveData.value?.id
        binding.orderSummary.onCheckoutButtonTapped = CheckoutClickAction(customerId, this)

        // The PayPal button is looked up by id inside the order summary view.
        val paypalButton = binding.orderSummary.findViewById<FenlatiaButton>(R.id.paypalButton)

        // When signed in, featureFlags null or disablePaypal false leaves the button visible; a
        // null customer id or disablePaypal true hides it.
        ViewUtils.setVisible(
            paypalButton,
            customerId != null && ConfigSource.instance.fetchConfig().featureFlags?.disablePaypal != true
        )
        binding.orderSummary.onPaypalButtonTapped = PrePaypalFlowCheckReference(this)
        binding.orderSummary.onAfterpayButtonTapped = PreAfterpayFlowCheckReference(this)
        binding.orderSummary.onAfterpayViewTapped = ShowAfterpayInfoAction(this)
        binding.emptyView.setCartButtonOnClickListener { OpenCartAction(this).invoke() }

        binding.orderSummary.apply {
            promoCodeHint = this@CartFragment.promoCodeHint
            approachingPromoDetails = this@CartFragment.approachingPromoDetails
            promoDetails = promoDetailsText
            // Applying goes through applyPromoCode, which rejects an empty field before any
            // request; deleting calls the view model directly.
            onApplyPromoCode = { applyPromoCode() }
            onDeletePromoCode = { cartViewModel.removePromoCode() }
            // Tapping the details label shows the promo details text under its own header, with
            // the legal dismiss text as the positive button.
            onPromoDetailsLabelTapped = {
                showConfigDialog(
                    DialogConfig(
                        DialogType.BOTTOM_SHEET_CONFIRMATION,
                        title = promotionDetailsDialogHeader,
                        message = promoDetailsText,
                        positiveText = dismissPromoLegal
                    )
                )
            }
        }

        cartViewModel.uiState.observe(viewLifecycleOwner, CartStateObserver(this))
        cmsViewModel.cmsLiveData.observe(viewLifecycleOwner, CmsAssetObserver(this))
        // The cart-page assets are requested only after CmsAssetObserver is attached at the line
        // above.
        cmsViewModel.loadCmsAssets(CMSViewType.CartPage.name)
        // GetCampaignJob runs in the view model scope with this fragment, like the recommendations
        // job.
        cartViewModel.viewModelScope.launch { GetCampaignJob(this, cartViewModel).run() }

        // For each saved-for-later response, this observer clears the loading flag and hides both
        // title and list when the response is empty; otherwise it creates the layout manager and
        // adapter if they are missing and refills the adapter's items.
        customerViewModel.savedForLaterResult.observe(viewLifecycleOwner, Observer { response: SavedForLaterResponse ->
            customerViewModel.isSavedForLaterLoading.value = false
            val products = response.products
            val savedList = binding.savedForLaterList
            if (products.isEmpty()) {
                binding.savedForLaterSectionTitle.visibility = View.GONE
                savedList.visibility = View.GONE
            } else {
                binding.savedForLaterSectionTitle.visibility = View.VISIBLE
                savedList.visibility = View.VISIBLE
                // Only the first non-empty response creates the layout manager and adapter; later
                // responses reuse them, so cartListener is attached once.
                if (savedList.layoutManager == null) {
                    savedList.layoutManager = LinearLayoutManager(activity)
                }
                if (savedList.adapter == null) {
                    val adapter = CartItemAdapter(ListType.SavedForLater)
                    adapter.isLoading = customerViewModel.isSavedForLaterLoading.value ?: false
                    adapter.notifyDataSetChanged()
                    adapter.cartListener = this
                    savedList.adapter = adapter
                }
                (savedList.adapter as? CartItemAdapter)?.let { adapter ->
                    adapter.isLoading = customerViewModel.isSavedForLaterLoading.value ?: false
                    // Redraws the whole list after the loading flag changes, before the new items
                    // are assigned.
                    adapter.notifyDataSetChanged()
                    // The image is the first URL or null. Size label and online inventory both
                    // come from the size whose upc equals the item's upc. For example, sizes with
                    // upcs A and B and an item with upc B take B's upcSize and onlineInventory.
                    // Inventory is 0 when no size matches.
                    val items = products.map { item ->
                        val id = item.id
                        val upc = item.upc
                        val name = item.product.name
                        val msrp = item.product.msrp
                        val quantity = item.quantity
                        val brand = item.product.brand
                        val price = item.product.price
                        val productId = item.product.id
                        val colorName = item.product.colorName
                        val promotionLabel = item.product.promotionLabel
                        val imageUrl = item.product.imageUrls.firstOrNull()
                        val clearanceFlag = ViewUtils.toInt(item.product.isClearance)
                        val sizeLabel = item.product.sizes.firstOrNull { item.upc == it.upc }?.upcSize
                        val inventory = item.product.sizes.firstOrNull { it.upc == item.upc }?.onlineInventory ?: 0
                        val clearance = item.product.isClearance
                        CartProductModel(
                            id, productId, name, imageUrl, brand, price, msrp, sizeLabel, quantity,
                            upc, colorName, promotionLabel, null, inventory, false, clearance, clearanceFlag
                        )
                    }
                    adapter.items = items
                }
            }
        })

        // Raise the header once the cart body scrolls past 40px
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.cartHeader.elevation =
                if (scrollY < 40) ViewUtils.dpToPx(0.0f) else ViewUtils.dpToPx(10.0f)
        })

        // Acts only while pendingSignInRefresh is set; the flag is cleared before the refresh, so
        // later customer emissions do not refresh again.
        customerViewModel.customerLiveData.observe(viewLifecycleOwner, Observer { customer: CustomerResponse ->
            if (pendingSignInRefresh) {
                pendingSignInRefresh = false
                // Raised here just before the cart refresh that this observer triggers.
                awaitingCustomerRefresh = true
                cartViewModel.refreshCart(customer.id, null)
            }
        })

        // The Braintree fragment is made from the activity with the build's PayPal token, and both
        // checkout helpers are rebuilt on every view creation.
        braintreeFragment = BraintreeFragment.newInstance(requireActivity(), BuildConfig.PAYPAL_TOKEN)
        paypalHandler = PaypalCheckoutHelper(braintreeFragment, this, this)
        afterpayHandler = AddressFormController(this, this)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isScreenResumed = false
    }

    /**
     * On every resume, customer and cart are refreshed for the session's customer id and clearData
     * runs for it, so the screen reloads instead of showing earlier data.
     */
    override fun onResume() {
        super.onResume()
        customerViewModel.refreshCustomer(sessionManager.getCustomerId())
        cartViewModel.refreshCart(sessionManager.getCustomerId(), null)
        customerViewModel.clearData(sessionManager.getCustomerId())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onReselected() {}

    /**
     * Same cart refresh as onResume, without touching customer data.
     */
    override fun refreshCart() {
        cartViewModel.refreshCart(sessionManager.getCustomerId(), null)
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    fun openCart() {
        (activity as? MainActivity)?.openShop()
    }

    override fun getPageContext(): AnalyticsScreen? {
        return null
    }

    /**
     * Each of the three form callbacks sends one cart-state action that pairs a checkout method
     * with an address type: the shipping-saved and billing-saved callbacks are tagged Afterpay,
     * and onFormShown is tagged PayPal.
     */
    override fun onShippingFormSaved() {
        AnalyticsTracker.trackAction(
            State.Cart,
            ContextData.checkoutData(
                ContextData.CheckoutMethodType.Afterpay,
                ContextData.AddressType.Shipping
            )
        )
    }

    override fun onFormShown() {
        AnalyticsTracker.trackAction(
            State.Cart,
            ContextData.checkoutData(
                ContextData.CheckoutMethodType.Paypal,
                ContextData.AddressType.Shipping
            )
        )
    }

    override fun onBillingFormSaved() {
        AnalyticsTracker.trackAction(
            State.Cart,
            ContextData.checkoutData(
                ContextData.CheckoutMethodType.Afterpay,
                ContextData.AddressType.Billing
            )
        )
    }

    /**
     * Passes the caller's title and message straight into a confirmation sheet; both button texts
     * are given as empty strings.
     */
    override fun onWarningConfirmed(title: String, message: String) {
        showConfigDialog(
            DialogConfig(
                DialogType.BOTTOM_SHEET_CONFIRMATION,
                title = title,
                message = message,
                cancelText = "",
                positiveText = ""
            )
        )
    }

    /**
     * Form sheets from the checkout helpers are shown on the child fragment manager, so they
     * belong to this fragment.
     */
    override fun showFormDialog(dialog: BaseBottomSheet, tag: String?) {
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Only shows the loading indicator.
     */
    override fun showAddAddress() {
        ViewUtils.showLoading(this)
    }

    /**
     * Cart items open the editor with their current quantity, and saved-for-later items always
     * start at 1. A null image URL becomes an empty string, and prices and MSRP are passed as
     * strings.
     */
    override fun onEdit(product: CartProductModel, type: ListType) {
        val imageSrcUrl = product.imageUrl ?: ""
        val quantity = if (type == ListType.Cart) product.quantity else 1
        // The dialog gets only a weak reference to the product view model and reports notices
        // through showPopup; it is shown on the parent fragment manager, not the child one.
        EditProductDialog.newInstance(
            product.productId,
            product.id,
            product.msrp.toString(),
            product.name,
            product.price.toString(),
            quantity,
            imageSrcUrl,
            product.brand,
            product.upc,
            WeakReference(productDetailsViewModel),
            ATCDialogType.Edit,
            { config: NotifyConfig -> showPopup(config) },
            null,
            null
        ).show(parentFragmentManager, EditProductDialog::class.java.simpleName)
    }

    override fun onItemClick(product: CartProductModel, type: ListType) {
        // Product details open with editMode false, no uri and quantity 1, keyed by the cart item
        // id and the selected upc.
        val args = bundleOf(
            "uri" to null,
            "editMode" to false,
            "brand" to product.brand,
            "cartItemId" to product.id,
            "selectedUpc" to product.upc,
            "productName" to product.name,
            "productId" to product.productId,
            "productImageURL" to product.imageUrl,
            "productQuantity" to 1,
            "productPrice" to product.price.toString(),
            "productMSRP" to product.msrp.toString()
        )
        // Navigation uses the cart-to-product-detail action, so it has to start from this
        // fragment's destination.
        ViewUtils.navigate(this, R.id.action_cartFragment_to_productDetailFragment, args)
    }

    /**
     * Only cart items are moved; a saved-for-later item is only logged.
     */
    override fun onSaveForLater(product: CartProductModel, type: ListType) {
        when (type) {
            ListType.Cart -> {
                val itemIds = listOf(product.id)
                // After the move, the customer's saved-for-later data is cleared and reloaded, on
                // the main thread that clearData needs (the job calls back on a promise thread).
                val onMoved = { activity?.runOnUiThread { customerViewModel.clearData(customerViewModel.customerId) }; Unit }
                // Without a cart id nothing happens and the loading flag is not raised; with one,
                // isLoading is posted true before the job is launched.
                cartViewModel.uiState.value?.cart?.id?.let { cartId ->
                    cartViewModel.isLoading.postValue(true)
                    cartViewModel.viewModelScope.launch {
                        MoveToSaveForLaterJob(
                            this, cartViewModel,
                            cartId, itemIds, onMoved
                        ).run()
                    }
                }
            }
            else -> {
                // The log line names the product and changes nothing.
                timber.log.Timber.w("Item {$product} already saved for later")
            }
        }
    }

    /**
     * Only saved-for-later items are moved into the cart; any other type is only logged.
     */
    override fun onMoveToCart(product: CartProductModel, type: ListType) {
        when (type) {
            ListType.SavedForLater -> {
                cartViewModel.uiState.value?.cart?.id?.let { cartId ->
                    cartViewModel.addFromSaved(cartId, product) {
                        customerViewModel.removeFromSavedForLaterList(product.id)
                    }
                }
            }
            else -> {
                timber.log.Timber.w("Item {$product} already in cart")
            }
        }
    }

    /**
     * A cart item is matched by upc, not by id, and only the first matching cart line is removed.
     * The removal is launched at once, and the delete popup appears alongside it.
     */
    override fun onDelete(product: CartProductModel, type: ListType) {
        when (type) {
            ListType.Cart -> {
                cartViewModel.uiState.value?.cart?.let { cart ->
                    cart.items.firstOrNull { it.upc == product.upc }?.let { itemToDelete ->
                        cartViewModel.viewModelScope.launch {
                            cartViewModel.removeFromCart(
                                cart.id,
                                itemToDelete
                            )
                        }
                        // The popup's action refreshes the cart for the session's customer.
                        showDeleteDialog { cartViewModel.refreshCart(sessionManager.getCustomerId(), null) }
                    }
                }
            }
            // The saved item leaves the local list at once; DeleteSavedForLaterJob for its upc is
            // launched only if the popup's action runs.
            ListType.SavedForLater -> {
                customerViewModel.removeFromSavedForLaterList(product.id)
                showDeleteDialog {
                    customerViewModel.viewModelScope.launch(
                        block = DeleteSavedForLaterJob(customerViewModel, product.upc, null)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Applying rewards whose count times 10.0 exceeds the cart total shows an overage warning
     * first. For example, 3 rewards make 30.0, so a total of 25.0 warns while 40.0 applies at
     * once. A missing cart counts as 0.0, so any non-empty apply warns. Removing rewards never
     * warns, and dismissing the warning still applies them.
     */
    override fun onRewardsChanged(rewards: List<String>, applying: Boolean) {
        val total = cartViewModel.uiState.value?.cart?.total ?: 0.0
        if (applying && rewards.size * 10.0 > total) {
            showConfigDialog(
                DialogConfig(
                    DialogType.BOTTOM_SHEET_CONFIRMATION,
                    title = rewardsTileOverageWarningTitle,
                    message = rewardsTileOverageWarningMessage,
                    cancelText = rewardsTileOverageWarningDismiss,
                    positiveText = "",
                    onCancel = { cartViewModel.applyRewards(rewards, RewardsAppliedReference(this)) }
                )
            )
        } else {
            // The direct path reports back to onRewardsApplied, while the warned path above uses
            // RewardsAppliedReference.
            cartViewModel.applyRewards(rewards, this::onRewardsApplied)
        }
    }

    /**
     * PaypalListener callback carrying the nonce: the order job clears isPaymentInProgress through
     * the lambda it is given, and without a cart id no order job is launched.
     */
    override fun submitPaymentNonce(
        nonce: String,
        transactionId: String,
        billingAddress: PaypalOrderRequest.BillingAddress?
    ) {
        cartViewModel.uiState.value?.cart?.id?.let { cartId ->
            cartViewModel.viewModelScope.launch {
                PlacePaypalOrderJob(
                    this,
                    cartViewModel,
                    cartId,
                    nonce,
                    transactionId,
                    billingAddress!!,
                    { isPaymentInProgress = false }
                ).run()
            }
        }
    }

    /**
     * Stops the PayPal button, clears the payment flag, shows the PayPal init error as a
     * dismissible alert for 7000 ms and logs the exception.
     */
    override fun onError(e: Exception?) {
        ViewUtils.hideKeyboard(this)
        binding.orderSummary.paypalButtonIsLoading = false
        isPaymentInProgress = false
        showPopup(
            NotifyConfig(
                NotifyType.ALERT_ERROR,
                message = initPaypalError,
                dismissible = true,
                durationMillis = 7000L
            )
        )
        timber.log.Timber.e(e)
    }

    /**
     * Ends an open payment flow: both payment buttons stop loading, the flag clears and the view
     * model's checkout provider is cancelled.
     */
    override fun onAddAddressRequested() {
        ViewUtils.hideKeyboard(this)
        binding.orderSummary.paypalButtonIsLoading = false
        binding.orderSummary.afterPayButtonIsLoading = false
        isPaymentInProgress = false
        cartViewModel.checkoutProvider.cancel()
        Transformations.map(cartViewModel.paymentState, ListToNullFunction())
        timber.log.Timber.e("Cancelled Paypal flow")
    }

    /**
     * A home-delivery cart has its shipping address checked by ValidateShippingAddress, and other
     * fulfillment types answer null at once. Without a cart or a shipping address, the method
     * returns before calling onResult.
     */
    override fun fetchExperianAddress(onResult: (ExperianAddress?) -> Unit) {
        val callback: (ExperianAddress?) -> Unit = { address -> onResult?.invoke(address) }
        val cart = cartViewModel.uiState.value?.cart ?: return
        val shippingAddress = cart.shippingAddress ?: return
        if (cart.fulfillment == FulfillmentType.home) {
            cartViewModel.viewModelScope.launch {
                ValidateShippingAddress(this, cartViewModel, shippingAddress, callback).run()
            }
        } else {
            callback(null)
        }
    }

    /**
     * Forwards to the view model's PayPal address update for the current cart; without a cart id,
     * onResult is never called.
     */
    override fun updateCartAddress(
        customerId: String,
        addressId: String,
        request: CustomerAddressRequest,
        type: UpdateCartAddressRequestType,
        onResult: (CartResponse?) -> Unit
    ) {
        val callback: (CartResponse?) -> Unit = { cart -> onResult?.invoke(cart) }
        cartViewModel.uiState.value?.cart?.id?.let { cartId ->
            cartViewModel.viewModelScope.launch {
                cartViewModel.updateCartAddressForPaypal(
                    cartId, addressId, request, customerId, type, callback
                )
            }
        }
    }

    /**
     * Runs the view model's verifyAddress with its flag set to false and passes the result
     * through.
     */
    override fun lookupExperianAddress(query: String, onResult: (ExperianAddress?) -> Unit) {
        cartViewModel.verifyAddress(query, false) { address -> onResult?.invoke(address) }
    }

    /**
     * AddNewAddressJob needs the whole cart, not just its id; without a cart there is no call and
     * no result.
     */
    override fun updateAddressRequest(
        customerId: String,
        request: CustomerAddressRequest,
        type: UpdateCartAddressRequestType,
        onResult: (CartResponse) -> Unit
    ) {
        val callback: (CartResponse) -> Unit = { cart -> onResult?.invoke(cart) }
        cartViewModel.uiState.value?.cart?.let { cart ->
            cartViewModel.viewModelScope.launch {
                AddNewAddressJob(cartViewModel, customerId, request, cart, type, callback).run()
            }
        }
    }

    /**
     * Launches the suggestion search whether or not a cart is loaded.
     */
    override fun searchAddressSuggestions(
        query: String,
        onResult: (List<ExperiansAddressSearchSuggestion>?) -> Unit
    ) {
        val callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit = { suggestions ->
            onResult?.invoke(suggestions)
        }
        cartViewModel.viewModelScope.launch {
            AddressSearchJob(this, cartViewModel, query, callback).run()
        }
    }

    /**
     * Builds the callback that opens Afterpay's checkout screen for the URL produced by the token
     * job, using request code 1001, which onActivityResult matches. The cart and the customer from
     * customerProvider must both be present, or the method returns with nothing started.
     */
    override fun onAddressSaved() {
        val openCheckout: (String) -> Unit = { checkoutUrl ->
            val intent = Afterpay.createCheckoutIntent(requireContext(), checkoutUrl)
            startActivityForResult(intent, 1001)
        }
        val cart = cartViewModel.uiState.value?.cart ?: return
        val customer = cartViewModel.customerProvider.getCustomerLiveData().value ?: return
        cartViewModel.viewModelScope.launch {
            CreateAfterPayTokenJob(cartViewModel, cart, customer, openCheckout).run()
        }
    }

    /**
     * Pairs compare by value, so Pair(1001, -1) is request 1001 ending with Activity.RESULT_OK and
     * Pair(1001, 0) is the same request with RESULT_CANCELED; any other pair only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = Pair(requestCode, resultCode)
        if (result == Pair(1001, -1)) {
            val token = Afterpay.parseCheckoutSuccessResult(data!!)
            // The order is placed only when a token is parsed; the job's callback clears
            // isPaymentInProgress.
            if (token != null) {
                cartViewModel.uiState.value?.cart?.let { cart ->
                    cartViewModel.viewModelScope.launch {
                        PlaceAfterpayOrderJob(
                            this,
                            cartViewModel,
                            cart,
                            token,
                            { isPaymentInProgress = false }
                        ).run()
                    }
                }
            }
        } else if (result == Pair(1001, 0)) {
            // On cancel, the Afterpay button stops loading, the keyboard is hidden and the payment
            // flag clears.
            Afterpay.parseCheckoutCancellationResult(data!!)
            binding.orderSummary.afterPayButtonIsLoading = false
            ViewUtils.hideKeyboard(this)
            isPaymentInProgress = false
        }
    }

    /**
     * Returns true while a PayPal or Afterpay flow started here is still open.
     */
    override fun onBackPressed(): Boolean {
        return isPaymentInProgress
    }

    /**
     * Hides the keyboard first; an empty code shows the invalid-code field error without any
     * request, and any other text goes to AddPromoCodeJob.
     */
    fun applyPromoCode() {
        activity?.let { ViewUtils.hideSoftInput(it, binding.root.windowToken) }
        val promoCode = binding.orderSummary.inputPromoCode.toString()
        if (promoCode.isEmpty()) {
            showPromoCodeError()
        } else {
            cartViewModel.viewModelScope.launch { AddPromoCodeJob(cartViewModel, promoCode).run() }
        }
    }

    /**
     * Branches on the error's ordinal, its position among the CartUiState.Error constants, so
     * reordering those constants changes which branch runs; ordinal 3 and any ordinal above 7
     * reach only the reset at the end.
     */
    fun handleCartError(error: CartUiState.Error) {
        when (error.ordinal) {
            0 -> showPromoCodeError()
            1 -> showPopup(
                NotifyConfig(NotifyType.ALERT_ERROR, message = deletePromoCodeErrorMessage, dismissible = true)
            )
            2 -> {
                showPromoCodeError()
                showPopup(
                    NotifyConfig(NotifyType.ALERT_ERROR, message = deleteCartItemErrorMessage, dismissible = true)
                )
            }
            // With cartCount 0 or no cart, the positive text is left empty instead of
            // outOfStockPlaceOrder; view cart is the cancel choice, and OutOfStockConfirmAction
            // handles the positive one.
            4 -> {
                binding.orderSummary.paypalButtonIsLoading = false
                val cartCount = cartViewModel.uiState.value?.cart?.cartCount ?: 0
                val placeOrderTitle = if (cartCount > 0) outOfStockPlaceOrder else ""
                showConfigDialog(
                    DialogConfig(
                        DialogType.BOTTOM_SHEET_CONFIRMATION,
                        title = outOfStockTitle,
                        message = outOfStockBody,
                        cancelText = outOfStockViewCart,
                        positiveText = placeOrderTitle,
                        onPositive = OutOfStockConfirmAction(this)
                    )
                )
            }
            // Besides the generic cart error popup, this branch unblocks both payment buttons and
            // clears the payment flag.
            5 -> {
                showPopup(NotifyConfig(NotifyType.ALERT_ERROR, message = cartErrorMessage, dismissible = true))
                ViewUtils.hideKeyboard(this)
                isPaymentInProgress = false
                binding.orderSummary.paypalButtonIsLoading = false
                binding.orderSummary.afterPayButtonIsLoading = false
            }
            // Resets only Afterpay's loading state and leaves the PayPal button as it is.
            6 -> {
                showPopup(NotifyConfig(NotifyType.ALERT_ERROR, message = afterpayError, dismissible = true))
                ViewUtils.hideKeyboard(this)
                isPaymentInProgress = false
                binding.orderSummary.afterPayButtonIsLoading = false
            }
            7 -> ViewUtils.hideKeyboard(this)
        }
        // Posting None replaces the held error after it has been handled, and the check avoids
        // posting None in answer to None.
        if (error != CartUiState.Error.None) {
            cartViewModel.errorLiveData.postValue(CartUiState.Error.None)
        }
    }

    /**
     * Warns when the promo code reports no_applicable_promotion and its code is not among the
     * approaching promotions. For example, code X with that status and approaching codes [Y] shows
     * the sheet, while a cart with no promo code shows nothing. The sheet's positive choice runs
     * RemoveRewardsAction for this cart.
     */
    fun onRewardsApplied(cart: CartResponse) {
        val promoCode = cart.promoCode
        val approachingPromotion = cart.approachingPromotions.firstOrNull { it.code == promoCode?.code }
        if (approachingPromotion == null && promoCode?.statusCode == "no_applicable_promotion") {
            showConfigDialog(
                DialogConfig(
                    DialogType.BOTTOM_SHEET_CONFIRMATION,
                    title = rewardsTilePromotionWarningTitle,
                    message = rewardsTilePromotionWarningMessage,
                    cancelText = rewardsTilePromotionWarningContinue,
                    positiveText = rewardsTilePromotionWarningRemoveReward,
                    onPositive = RemoveRewardsAction(this, cart)
                )
            )
        }
    }

    /**
     * A payment to use whose cardType is GIFT_CERTIFICATE gets a warning sheet, and PayPal then
     * starts only through its positive action; any other payment, or none, starts PayPal at once.
     */
    fun prePaypalFlowCheck() {
        val payment = cartViewModel.uiState.value?.cart?.paymentToUse
        if (payment != null && payment.cardType == "GIFT_CERTIFICATE") {
            showConfigDialog(
                DialogConfig(
                    DialogType.BOTTOM_SHEET_CONFIRMATION,
                    title = paypalGiftCardWarningTitle,
                    message = paypalGiftCardWarningBody,
                    cancelText = paypalGiftCardWarningCancel,
                    positiveText = paypalGiftCardWarningConfirm,
                    onPositive = ContinuePaypalAction(this)
                )
            )
        } else {
            startPaypalCheckout()
        }
    }

    /**
     * The label is the description of the cart's current first shipping method, or empty if there
     * is none. A null method list counts as empty and hides the subheader, while any non-empty
     * list shows it.
     */
    fun onShippingMethodsLoaded(model: ShippingMethodsModel) {
        val description = shippingMethod?.description
        val methods = model.shippingMethods ?: emptyList()
        shippingMethods = methods
        val itemsView = binding.itemsView
        val header = itemsView.binding.thirdHeader
        itemsView.shipToHomeLabel = description ?: ""
        header.subheaderVisibility = if (methods.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Marks the promo field with the invalid-code text; applyPromoCode uses it for empty input,
     * and handleCartError uses it for ordinals 0 and 2.
     */
    fun showPromoCodeError() {
        ViewUtils.showFieldError(binding.orderSummary.binding.inputPromoCodeLayout, invalidPromoCode, true)
    }

    /**
     * Wraps onAction as the action of a dismissible delete alert carrying the item-delete text.
     */
    fun showDeleteDialog(onAction: () -> Unit) {
        showPopup(
            NotifyConfig(
                NotifyType.ALERT_ACTION,
                message = itemDeleteAlert,
                dismissible = true,
                onAction = { onAction() }
            )
        )
    }

    /**
     * Jumps to the top at once by setting scrollY, without smooth scrolling.
     */
    fun scrollToTop() {
        binding.scrollView.scrollY = 0
    }

    /**
     * Needs both a cart and a customer id, or it returns with nothing changed.
     */
    fun startAfterpayCheckout() {
        val cart: CartResponse? = cartViewModel.uiState.value?.cart
        val customerId: String? = customerViewModel.customerLiveData.value?.id

        // The loading state and payment flag are raised only after both guards pass and before the
        // handler is called.
        if (cart == null || customerId == null) { return }
        binding.orderSummary.afterPayButtonIsLoading = true
        isPaymentInProgress = true

        // Missing first or last names fall back to empty strings for the form defaults.
        val name = AddressFormDefault(
            customerViewModel.customerLiveData.value?.firstName ?: "",
            customerViewModel.customerLiveData.value?.lastName ?: ""
        )
        afterpayHandler.handleCartResponse(cart, customerId, name)
    }

    /**
     * Uses the same guards and defaults as startAfterpayCheckout but for the PayPal button and
     * paypalHandler; the payment flag then stays set until onError, onAddAddressRequested, cart
     * error ordinal 5 or the order job's callback clears it.
     */
    fun startPaypalCheckout() {
        val cart: CartResponse? = cartViewModel.uiState.value?.cart
        val customerId: String? = customerViewModel.customerLiveData.value?.id

        if (cart == null || customerId == null) { return }
        binding.orderSummary.paypalButtonIsLoading = true
        isPaymentInProgress = true

        val name = AddressFormDefault(
            customerViewModel.customerLiveData.value?.firstName ?: "",
            customerViewModel.customerLiveData.value?.lastName ?: ""
        )
        paypalHandler.startCheckout(cart, customerId, name)
    }
}
