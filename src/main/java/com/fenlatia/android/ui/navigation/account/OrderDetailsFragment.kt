/*
 * Shows one order's details. In onCreateView the fragment reuses the order already held by
 * OrdersViewModel if its id matches the navigation argument; otherwise it starts loading that
 * order and shows the adapter's loading state. updateUi then fills the status list, summary,
 * payments, gift message, shipping address, pickup store, title and cancel/return buttons from
 * orderDetails, and hides those sections when it is null. The store map arrives asynchronously, so
 * updateMap is called both from onMapReady and from updateUi, and it does nothing until a map
 * exists. Button clicks go through ActionClickListener, whose type code selects cancel, back or
 * return navigation.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.customer.ConfigSource
import app.ui.binding.OrderSummaryBinding3 as FragmentOrderDetailsBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.mobile.shop.ui.orders.adapter.OrderDetailsAdapter
import app.cart.rewards.ui.PaymentSummaryView
import app.account.navigation.MapDirectionsClickListener
import app.account.navigation.MyOrdersToWebViewDirections
import app.account.navigation.OrderDetailsErrorObserver
import app.account.navigation.OrderDetailsFragmentArgs
import app.account.navigation.OrderDetailsObserver
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.OrderDetailsModel
import com.fenlatia.android.models.OrderStatus
import com.fenlatia.android.viewmodels.OrdersViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import app.util.addQueryParams
import app.util.formatDate
import app.util.moveItem
import app.util.navigate
import app.util.paymentIconFor
import app.util.setVisible
import app.util.setVisibleOrGone
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements OnMapReadyCallback so the MapView in the layout can hand back its GoogleMap through
 * onMapReady.
 */
class OrderDetailsFragment : BaseNavigationFragment(), OnMapReadyCallback {
    lateinit var ordersViewModel: OrdersViewModel
    /**
     * Null until onMapReady runs; updateMap returns early while it is null.
     */
    var googleMap: GoogleMap? = null
    /**
     * The order that updateUi renders. onCreateView sets it only when the view model's cached
     * order matches args.orderId; a null value hides the order sections.
     */
    var orderDetails: OrderDetailsModel? = null
    lateinit var appContext: Context
    lateinit var binding: FragmentOrderDetailsBinding

    /**
     * Every label below is read from ConfigSource when the fragment instance is constructed, not
     * when the view is created, so config changes after construction are not picked up.
     */
    val titleText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_OrderDetailsTitle)
    val cancelText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountOrderHistory_cancelText)
    val subtotalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summarySubtotalLabel)
    val shippingLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryShippingLabel)
    val giftBoxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryGiftBoxLabel)
    val donationLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryDonationLabel)
    val promoDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryPromoDiscountLabel)
    val rewardsDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryRewardsDiscountLabel)
    val taxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryTaxLabel)
    val totalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_summaryTotalLabel)
    val paymentAmountFormat = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_paymentAmount)
    val cardPaymentTypeLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_cardPaymentType)
    val cardPaymentDetailsFormat = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_cardPaymentDetails)
    val orderErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_orderErrorMessage)
    val returnUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_startReturnUrl)
    val cancelOrderUrlPath = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_cancelOrderUrlPath)
    /**
     * Kept as text and parsed with toLong in updateUi, which falls back to a fixed value if the
     * text is not a number.
     */
    val delayUntilHideCancelOrderText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_delayUntilHideCancelOrder)
    val giftCardLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_giftCardLabel)
    val pickUpLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_pickUpLabel)

    val adapter = OrderDetailsAdapter()
    val args by navArgs<OrderDetailsFragmentArgs>()

    /**
     * Left empty; this fragment does no work when the page is reported ready.
     */
    override fun onPageReady() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).let {
            // These assignments must come before the ViewModelProvider call below, which uses
            // modelFactory.
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
            appContext = it.appComponent.contextProvider.get()
            it.appComponent.requestHandlerProvider.get()
        }
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so orderDetailsLiveData holds a value only if this view model
        // instance has already received one.
        ordersViewModel = ViewModelProvider(this, modelFactory)[OrdersViewModel::class.java]

        binding.headerBinding.setLabel(titleText)
        binding.letsBuyButton.text = cancelText
        binding.orderSummary.apply {
            this.subTotalLabel = subtotalLabel
            this.shippingTotalLabel = shippingLabel
            this.taxLabel = this@OrderDetailsFragment.taxLabel
            this.totalLabel = this@OrderDetailsFragment.totalLabel
            this.giftBoxLabel = this@OrderDetailsFragment.giftBoxLabel
            this.donationLabel = this@OrderDetailsFragment.donationLabel
            this.promoDiscountLabel = this@OrderDetailsFragment.promoDiscountLabel
            this.rewardsDiscountLabel = this@OrderDetailsFragment.rewardsDiscountLabel
        }

        binding.mapView.run {
            // A MapView must receive onCreate before getMapAsync; onMapReady is then called back
            // later, possibly after updateUi has already run.
            this.onCreate(null)
            this.getMapAsync(this@OrderDetailsFragment)
        }

        binding.headerBinding.run {
            // backClickListener is type 1, which pops the back stack.
            setSecondClickListener(backClickListener)
            imageTwo.setVisible(false)
            this.container.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color_96FFFFFF))
        }

        binding.itemList.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@OrderDetailsFragment.adapter
        }

        // Both observers get this fragment, so they can reach its public state and methods.
        ordersViewModel.orderDetailsLiveData.observe(viewLifecycleOwner, OrderDetailsObserver(this))
        ordersViewModel.isLoadingLiveData.observe(viewLifecycleOwner, OrderDetailsErrorObserver(this))

        val orderModel = ordersViewModel.orderDetailsLiveData.value
        // A null cached order also reaches this branch, because its null id does not match the
        // argument. It starts the load and shows the loading state until data arrives.
        if (orderModel?.id != args.orderId) {
            val orderId = args.orderId
            ordersViewModel.viewModelScope.launch { ordersViewModel.loadOrderDetails(orderId) }
            adapter.loading = true
            adapter.notifyDataSetChanged()
        } else {
            // Matching id: the cached order is rendered directly by the updateUi call below,
            // without reloading.
            orderDetails = orderModel
        }

        // cancelClickListener is type 0 and returnClickListener is type 2; both open a web view
        // route.
        binding.setBackClickListener(cancelClickListener)
        binding.setActionClickListener(returnClickListener)

        // Runs even while loading; with orderDetails null it hides the summary, gift, shipping and
        // button views.
        updateUi()

        return binding.root
    }

    override fun onMapReady(map: GoogleMap?) {
        // Only when the fragment is still attached to a context; otherwise the map is not stored
        // and updateMap is not called.
        context?.let { context ->
            MapsInitializer.initialize(context)
            googleMap = map
            updateMap()
        }
    }

    override fun getPageContext() = PageContext(MainPage.Account, "Order Details", AnalyticsTracker.currentPage?.getDisplayName())

    override fun onDestroyView() {
        // The MapView's onDestroy is forwarded before the view hierarchy is torn down by
        // super.onDestroyView.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    fun updateUi() {
        // Update store location UI, if a pickup order, display store location details
        orderDetails?.let {
            // A non-null store is treated as a pickup order: it shows the store card, the pickup
            // line and the directions click handler.
            if (it.store != null) {
                binding.giftText.setVisible(true)
                binding.giftCard.setVisibleOrGone(true)

                orderDetails?.let { details ->
                    binding.setStoreView(details.store)
                    val address2 = details.store?.addressLine2
                    // addressLine2 goes into phoneText; a null or blank value hides that view
                    // instead of leaving old text in it.
                    if (address2.isNullOrBlank()) {
                        binding.phoneText.setVisible(false)
                    } else {
                        binding.phoneText.text = address2
                    }
                    binding.detailText.text = buildString {
                        // Missing first or last names become empty strings, so the text is e.g.
                        // "<pickUpLabel> Ann " rather than containing "null".
                        append(pickUpLabel).append(' ').append(details.shippingAddress?.firstName.orEmpty()).append(' ').append(details.shippingAddress?.lastName.orEmpty())
                    }
                    binding.mapView.tag = this@OrderDetailsFragment
                    // Moves the map to this store if the map is already ready; otherwise
                    // onMapReady does it later.
                    updateMap()
                    binding.promoCodeText.setOnClickListener(
                        MapDirectionsClickListener(details, this@OrderDetailsFragment)
                    )
                }
            }
        }

        // Show / hide status
        orderDetails?.let { details ->
            val orderStatuses = details.statuses.toMutableList()
            // Works on a copy so the model's own list keeps its order. Only the first status equal
            // to "CANCELLED" is moved to the end.
            details.statuses.firstOrNull { orderStatus -> orderStatus.status == "CANCELLED" }?.let {
                moveItem(orderStatuses, it, details.statuses.size - 1)
            }
            adapter.statuses = orderStatuses
            // Flattens statuses into rows: a header pair (status, null) followed by one (status,
            // item) per item. For example, A with items x and y and B with none gives (A,null),
            // (A,x), (A,y), (B,null).
            adapter.rows = orderStatuses.flatMap { orderStatus ->
                listOf(orderStatus.status to null) + orderStatus.items.orEmpty().map { item -> orderStatus.status to item }
            }
            adapter.notifyDataSetChanged()
        }

        binding.orderSummary.apply {
            if (orderDetails != null) {
                this.setVisibleOrGone(true)
                orderDetails?.let {
                    // Set summary values
                    this.totalValue = getString(R.string.cart_item_price, it.orderTotal)
                    this.subTotalValue = getString(R.string.cart_item_price, it.subTotal)
                    this.shippingTotalValue = getString(R.string.cart_item_price, it.shippingTotal)
                    this.taxValue = getString(R.string.cart_item_price, it.estimatedTaxes)
                }
                orderDetails?.let { details ->
                    val giftBoxTotal = details.giftBoxTotal
                    // A null gift box total sets null, while a null or zero donation, rewards or
                    // promo value below sets an empty string; either one reaches the summary view.
                    this.giftBoxValue = (if (giftBoxTotal != null) getString(R.string.cart_item_price, giftBoxTotal) else null)
                    val donationTotal = details.donationTotal
                    this.donationValue = (if (donationTotal != null && donationTotal != 0f) getString(R.string.cart_item_price, details.donationTotal) else "")
                    val rewardsDiscount = details.rewardsDiscount
                    this.rewardsDiscountValue = (if (rewardsDiscount != null && rewardsDiscount != 0f) getString(R.string.cart_item_price, details.rewardsDiscount) else "")
                    val promoDiscount = details.promoDiscount
                    this.promoDiscountValue = (if (promoDiscount != null && promoDiscount != 0f) getString(R.string.cart_item_price, details.promoDiscount) else "")
                }
                // Builds one PaymentSummaryView per payment method; a null list gives no payment
                // views.
                val paymentViews = orderDetails?.paymentMethods?.map { paymentMethod ->
                    PaymentSummaryView(appContext, null).apply {
                        // paymentAmountFormat is a config template filled by String.format with
                        // the amount.
                        val amountText = paymentAmountFormat.format(paymentMethod.amount)
                        this.paymentAmount = amountText
                        this.paymentType = cardPaymentTypeLabel
                        // Gift certificates show the gift card label in place of card type and
                        // last digits; every other card type fills cardPaymentDetailsFormat with
                        // type and last digits.
                        if (paymentMethod.cardType == "GIFT_CERTIFICATE") {
                            this.paymentNumber = giftCardLabel
                        } else {
                            val cardText = cardPaymentDetailsFormat.format(paymentMethod.cardType, paymentMethod.lastDigits)
                            this.paymentNumber = cardText
                        }
                        this.paymentIcon = paymentIconFor(paymentMethod.cardType)
                    }
                } ?: emptyList()
                this.setPaymentViews(paymentViews)
                this@OrderDetailsFragment.binding.rewardsCard.setVisibleOrGone(true)
                this@OrderDetailsFragment.binding.rewardsText.setVisible(true)
                orderDetails?.let { details ->
                    this@OrderDetailsFragment.binding.dateText.text = details.id
                    this@OrderDetailsFragment.binding.taxText.text = formatDate(details.dateOrdered, false, false)
                }
            } else {
                this.setVisibleOrGone(false)
                this@OrderDetailsFragment.binding.rewardsCard.setVisibleOrGone(false)
                this@OrderDetailsFragment.binding.rewardsText.setVisible(false)
            }
        }

        // Show / hide Gift message
        if (orderDetails?.giftMessage != null) {
            binding.promoCard.setVisibleOrGone(true)
            binding.promoLabel.setVisible(true)
            binding.totalText.text = orderDetails?.giftMessage
        } else {
            binding.promoCard.setVisibleOrGone(false)
            binding.promoLabel.setVisible(false)
        }

        // Update delivery information
        orderDetails?.shippingAddress?.let { address ->
            binding.shippingInfoView.run {
                this.binding.run {
                    subtitleView.also { it.text = buildString {
                        append(address.firstName).append(' ').append(address.lastName)
                    } }
                    detailView.text = address.address1
                    if (!address.address2.isNullOrBlank()) {
                        footerView.text = address.address2
                    } else {
                        // Only hidden here and never made visible again in this method, so a later
                        // order that has address2 keeps footerView gone.
                        footerView.visibility = View.GONE
                    }
                    actionView.also { it.text = buildString {
                        append(address.city).append(", ").append(address.state).append(' ').append(address.postalCode)
                    } }
                }
            }
            binding.promoText.setVisible(true)
            binding.shippingInfoView.setVisibleOrGone(true)
        } ?: run {
            binding.promoText.setVisible(false)
            binding.shippingInfoView.setVisibleOrGone(false)
        }

        // Set order status and title
        orderDetails?.let {
            binding.progressIndicator.run {
                statusTextGroup.setVisible(true)
                // Falls back to OrderType.STH when the order has no type.
                this.orderType = it.orderType ?: OrderType.STH
                this.setOrderStatus(it.currentStatus)
            }
            // The screen title comes from the parsed current status, while the buttons below are
            // chosen from statuses[0].
            binding.setTitle(OrderStatus.parse(it.currentStatus).displayText)
        }

        // Show cancel / return buttons depending on the latest order status
        val details = orderDetails
        // Reads statuses[0] of the model's list, not the reordered copy, so a cancelled status
        // that was moved for display still drives this choice if it comes first.
        if (details != null && details.statuses.isNotEmpty()) {
            // Branches are grouped by OrderStatus ordinal
            when (OrderStatus.parse(details.statuses[0].status).ordinal) {
                // For these ordinals cancel is shown only within the delay window. If dateOrdered
                // fails to parse, the order time becomes now, so the difference is about zero and
                // cancel stays visible.
                0, 1, 2, 3, 19 -> {
                    // Cancel stays available until the configured delay since the order time has passed
                    val formattedOrderDate = try {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(details.dateOrdered)
                    } catch (e: ParseException) {
                        Date()
                    }
                    val delayHideOrder = try {
                        delayUntilHideCancelOrderText.toLong()
                    }
                    catch (e: NumberFormatException) {
                        // Used when the configured delay is not a number. It is compared with a
                        // difference in milliseconds, so this is 2,400,000 ms, i.e. 40 minutes.
                        2_400_000L
                    }
                    val currentTime = System.currentTimeMillis()
                    // Example: ordered at 10:00 with a 2,400,000 ms delay. At 10:30 the difference
                    // is 1,800,000, so cancel is visible; at 10:41 it is 2,460,000, so cancel is
                    // hidden. Return is always hidden here.
                    updateButtonVisibility(this, !(currentTime - formattedOrderDate.time > delayHideOrder))
                }

                // Both buttons hidden through the default arguments.
                4, 5, 6, 7, 17, 20, 21, 22, 23 -> updateButtonVisibility(this)

                // Return shown, cancel hidden.
                10, 11, 14, 16 -> updateButtonVisibility(this, isReturnVisible = true)

                else -> {}
            }
        } else {
            // No order or no statuses: both buttons hidden.
            updateButtonVisibility(this)
        }
    }

    fun updateMap() {
        // Safe to call before the map is ready; onMapReady calls it again once googleMap is set.
        val mapInstance = googleMap ?: return
        mapInstance.uiSettings.isMapToolbarEnabled = false
        mapInstance.uiSettings.isZoomControlsEnabled = false
        orderDetails?.let { orderDetails ->
            val lat = orderDetails.store?.latitude?.toDouble() ?: 0.0
            val long = orderDetails.store?.longitude?.toDouble() ?: 0.0
            val storeLocation = LatLng(lat, long)
            mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLocation, 17.0f))
            // A new marker is added on each call; no earlier markers are removed here.
            mapInstance.addMarker(
                MarkerOptions()
                    .position(storeLocation)
            )
            mapInstance.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Declared after the labels, but it is initialized with the instance, well before onCreateView
     * reads it.
     */
    val backClickListener = ActionClickListener(1, this)

    /**
     * One class serves three buttons; the type passed in is compared with the codes below (0
     * cancel, 1 back, 2 return). Any other value does nothing.
     */
    class ActionClickListener(
        private val type: Int,
        val fragment: OrderDetailsFragment
    ) : View.OnClickListener {
        val cancelOrderActionType = 0
        val backActionType = 1
        val returnActionType = 2

        override fun onClick(v: View?) {
            when (type) {
                cancelOrderActionType -> {
                    // The route is checkoutWebUrl plus cancelOrderUrlPath, with the navigation
                    // argument's order id added as the OrderId query parameter.
                    val params = mapOf("OrderId" to fragment.args.orderId)
                    val route =
                        addQueryParams(
                            ConfigSource.instance.fetchConfig().checkoutWebUrl + fragment.cancelOrderUrlPath,
                            params
                        )
                    fragment.apply {
                        navigate(
                            MyOrdersToWebViewDirections(route, true, null, null)
                        )
                    }
                }

                backActionType -> {
                    fragment.findNavController().popBackStack()
                }

                returnActionType -> {
                    // The return route is the configured URL as is, with no order id added.
                    val route = fragment.returnUrl
                    fragment.apply {
                        navigate(
                            MyOrdersToWebViewDirections(route, true, null, null)
                        )
                    }
                }
            }
        }
    }

    val cancelClickListener = ActionClickListener(0, this)
    val returnClickListener = ActionClickListener(2, this)

    companion object {
        // Sets letsBuyButton (cancel) and signInButton (return). With both defaults false, a call
        // with only the fragment hides both buttons.
        fun updateButtonVisibility(fragment: OrderDetailsFragment, isCancelVisible: Boolean = false, isReturnVisible: Boolean = false) {
            fragment.binding.letsBuyButton.setVisible(isCancelVisible)
            fragment.binding.signInButton.setVisible(isReturnVisible)
        }
    }
}
