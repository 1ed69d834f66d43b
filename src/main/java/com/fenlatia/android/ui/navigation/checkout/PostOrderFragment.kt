/*
 * Renders the order-confirmation screen from the cart held in an activity-scoped
 * PostOrderViewModel and the customer held in CustomerViewModel, both read once in onCreateView
 * rather than observed. The nav args supply the order id and whether PayPal or Afterpay was used,
 * which decides how the payment rows are built. Labels are dynamic config texts fetched when the
 * fragment is constructed, so they are ready before onCreateView formats them. onCreateView also
 * starts purchase tracking, and both the checkout button and the back button leave the screen
 * through restoreMainActivity. onResume requests the session's cart again whenever a cart id is
 * stored.
 */
package com.fenlatia.android.ui.navigation.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.fenlatia.android.R
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.api.models.ShippingMethod
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.AfterpayView
import com.fenlatia.android.ui.common.FenlatiaButton
import com.fenlatia.android.viewmodels.PostOrderViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import app.cart.rewards.ui.PaymentSummaryView
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.ui.binding.CartBinding as FragmentPostOrderBinding
import app.checkout.navigation.PostOrderFragmentArgs
import app.viewmodel.tasks.PurchaseCompleteTrackingCoroutine
import analytics.core.PageContext
import app.util.ViewUtils
import kotlinx.coroutines.launch

class PostOrderFragment : BaseNavigationFragment() {

    private val args: PostOrderFragmentArgs by navArgs()

    private lateinit var binding: FragmentPostOrderBinding

    /**
     * Public lateinit fields assigned in onCreateView; reading either before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postOrderViewModel: PostOrderViewModel
    lateinit var customerViewModel: CustomerViewModel

    private var viewInitialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).let {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }

        binding = FragmentPostOrderBinding.inflate(inflater, container, false)
        viewInitialized = true

        // Scoped to the activity, so these are the same instances other screens on that activity
        // use; the cart and customer shown are whatever they already hold, since nothing here
        // loads them before rendering.
        postOrderViewModel = ViewModelProvider(requireActivity(), modelFactory).get(PostOrderViewModel::class.java)
        customerViewModel = ViewModelProvider(requireActivity(), modelFactory).get(CustomerViewModel::class.java)

        // Config templates are filled with String.format, using the customer's current first name
        // and email and the order id from the nav args.
        binding.titleText.text = headerTitle.format(customerViewModel.customerLiveData.value?.firstName)
        binding.totalText.text = emailConfirmation.format(customerViewModel.customerLiveData.value?.email)
        binding.subtotalText.text = orderNumberLabel.format(args.orderId)

        // Order Summary
        val orderSummary = binding.orderSummary
        orderSummary.summaryTitleLabel = summaryTitle
        orderSummary.subTotalLabel = summarySubtotalLabel
        orderSummary.shippingTotalLabel = summaryShippingLabel
        orderSummary.taxLabel = summaryTaxLabel
        orderSummary.totalLabel = summaryTotalLabel
        orderSummary.giftBoxLabel = summaryGiftBoxLabel
        orderSummary.donationLabel = summaryDonationLabel
        orderSummary.promoDiscountLabel = summaryPromoDiscountLabel
        orderSummary.rewardsDiscountLabel = summaryRewardsDiscountLabel

        //Configure Order Summary View
        ViewUtils.setVisibleOrGone(orderSummary, true)
        val paypalButton = orderSummary.getCachedView(R.id.paypalButton)
        ViewUtils.setVisibleOrGone(paypalButton, false)
        val afterpayButton = orderSummary.getCachedView(R.id.afterpayButton)
        ViewUtils.setVisibleOrGone(afterpayButton, false)
        orderSummary.binding.cartSummary.radius = ViewUtils.dpToPx(16).toFloat()
        orderSummary.binding.promoContainer.visibility = View.GONE
        orderSummary.binding.summaryTitleLabel.visibility = View.VISIBLE
        orderSummary.binding.dottedLine.visibility = View.GONE
        orderSummary.binding.checkoutButton.visibility = View.GONE
        orderSummary.binding.paypalButton.visibility = View.GONE
        orderSummary.binding.dottedLine2.visibility = View.GONE
        orderSummary.binding.dottedLine3.visibility = View.GONE
        orderSummary.binding.dottedLine4.visibility = View.GONE
        orderSummary.binding.otherPaymentOptionsText.visibility = View.GONE
        orderSummary.binding.afterpayButton.visibility = View.GONE
        orderSummary.binding.summaryAfterpay.visibility = View.GONE

        // With no cart value, neither the totals nor any payment rows are filled in.
        postOrderViewModel.cart.value?.let {
            orderSummary.updateTotals(it)

            // PayPal is tested first, so if both flags are true the PayPal row is shown. Either
            // wallet gets a single row for the whole cart total with the card number hidden.
            if(this.args.isOrderPaypal) {
                orderSummary.setPaymentViews(
                    listOf(
                        PaymentSummaryView(requireContext(), null).apply {
                            paymentAmount = this@PostOrderFragment.paymentAmount.format(it.total)
                            paymentType = cardPaymentType
                            setPaymentNumberVisible(false)
                            paymentIcon = ViewUtils.paymentIconFor("PayPal")
                        }
                    )
                )
            } else if(this.args.isOrderAfterpay) {
                orderSummary.setPaymentViews(
                    listOf(
                        PaymentSummaryView(requireContext(), null).apply {
                            paymentAmount = this@PostOrderFragment.paymentAmount.format(it.total)
                            paymentType = cardPaymentType
                            setPaymentNumberVisible(false)
                            paymentIcon = ViewUtils.paymentIconFor("Afterpay")
                        }
                    )
                )
            } else {
                // Card orders get one row per payment method. For example, two cards paying 30 and
                // 20 give two rows, each with its own amount, card type and last digits. A null
                // paymentMethods list yields no rows.
                orderSummary.setPaymentViews(it.paymentMethods?.map {
                    PaymentSummaryView(requireContext(), null).apply {
                        paymentAmount = this@PostOrderFragment.paymentAmount.format(it.amount)
                        paymentType = cardPaymentType
                        setPaymentNumberVisible(true)
                        paymentNumber = cardPaymentDetails.format(it.cardType, it.lastDigits)
                        paymentIcon = ViewUtils.paymentIconFor(it.cardType)
                    }
                } ?: emptyList())
            }

        }

        // Applied again after setPaymentViews, so these views end up hidden whatever that call
        // changes.
        val swiftAfterpayView = orderSummary.getCachedView(R.id.summaryAfterpay)
        ViewUtils.setVisibleOrGone(swiftAfterpayView, false)
        val dottedLine2 = orderSummary.getCachedView(R.id.dottedLine2)
        ViewUtils.setVisible(dottedLine2, false)
        val dottedLine3 = orderSummary.getCachedView(R.id.dottedLine3)
        ViewUtils.setVisible(dottedLine3, false)
        val dottedLine4 = orderSummary.getCachedView(R.id.dottedLine4)
        ViewUtils.setVisible(dottedLine4, false)
        val otherPaymentOptionsText = orderSummary.getCachedView(R.id.otherPaymentOptionsText)
        ViewUtils.setVisible(otherPaymentOptionsText, false)

        binding.cartItems.binding.firstHeader.subheaderVisibility = View.GONE
        binding.cartItems.binding.secondHeader.subheaderVisibility = View.GONE
        binding.cartItems.binding.thirdHeader.subheaderVisibility = View.GONE
        // The sub-headers are hidden first, then updateHeaders receives the cart, which is null
        // when the view model holds none.
        binding.cartItems.updateHeaders(postOrderViewModel.cart.value)

        // Items are split by shipment type and converted to CartProductModel; an item whose type
        // is not home, boss or bopis goes into no list. For example, two home items and one bopis
        // item give lists of sizes 2, 0 and 1.
        val items = postOrderViewModel.cart.value?.items ?: emptyList()
        val shipToHomeItems = items.filter { it.shipmentType == ShipmentType.home }.map { CartProductModel.fromResponse(it) }
        val bossItems = items.filter { it.shipmentType == ShipmentType.boss }.map { CartProductModel.fromResponse(it) }
        val bopisItems = items.filter { it.shipmentType == ShipmentType.bopis }.map { CartProductModel.fromResponse(it) }

        binding.cartItems.updateShipToHomeItems(shipToHomeItems, false, false)
        binding.cartItems.updateBossItems(bossItems, false, false)
        binding.cartItems.updateBopisItems(bopisItems, false, false)

        // Only the first shipping method in the cart counts as selected; when there is none, the
        // ship-to-home label is an empty string.
        val shippingLabel = getSelectedShippingMethod()?.description ?: ""
        binding.cartItems.shipToHomeLabel = shippingLabel
        binding.cartItems.itemSwipeEnabled = false

        // The address block is shown only when the cart has a shipping address. A null cart or a
        // null address reaches the run branch and hides it. The let lambda ends in an assignment,
        // so it returns Unit and never triggers the fallback itself.
        postOrderViewModel.cart.value?.takeIf { it.shippingAddress != null }?.let {
            binding.shippingInfo.binding.subtitleView.text = "${it.shippingAddress!!.firstName} ${it.shippingAddress!!.lastName}"
            binding.shippingInfo.binding.badgeView.text = it.shippingAddress!!.address1
            // A blank or null second address line hides its view rather than showing empty text.
            if (!it.shippingAddress!!.address2.isNullOrBlank()) {
                binding.shippingInfo.binding.detailView.text = it.shippingAddress!!.address2
            } else {
                binding.shippingInfo.binding.detailView.visibility = View.GONE
            }
            // The footer reads as city, state and postal code, for example Springfield, IL 62701.
            binding.shippingInfo.binding.footerView.text = "${it.shippingAddress!!.city}, ${it.shippingAddress!!.state} ${it.shippingAddress!!.postalCode}"

            binding.shippingInfo.shippingMethod = getSelectedShippingMethod()
            binding.shippingInfo.visibility = View.VISIBLE
        } ?: run {
            binding.shippingInfo.visibility = View.GONE
        }

        val currencyCode = ViewUtils.getCurrencyCode(requireContext())
        // UPCs and quantities are joined with a pipe in the same item order, so position n in each
        // string refers to the same item. Items A×2 and B×1 give A|B and 2|1; an empty cart gives
        // two empty strings.
        val itemIds = (postOrderViewModel.cart.value?.items ?: emptyList()).map { it.upc }.joinToString("|")
        val orderId = args.orderId
        val quantities = (postOrderViewModel.cart.value?.items ?: emptyList()).map { it.quantity }.joinToString("|")
        // Runs on the view model's scope, which lasts as long as the activity-scoped view model
        // rather than this fragment's view.
        postOrderViewModel.viewModelScope.launch {
            PurchaseCompleteTrackingCoroutine(postOrderViewModel, itemIds, orderId, quantities, currencyCode)
        }

        binding.checkoutButton.setOnClickListener {
            restoreMainActivity(this)
        }

        // Bound to viewLifecycleOwner, so the callback is removed along with the view. It is
        // enabled from the start and takes every back press while this screen is shown, sending it
        // to the same exit as the button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                restoreMainActivity(this@PostOrderFragment)
            }
        })

        return binding.root
    }

    companion object {
        @JvmStatic
        fun restoreMainActivity(fragment: PostOrderFragment) {
            (fragment.activity as? MainActivity)?.apply {
                mainLottie.clearAnimation()
                ViewUtils.setVisible(mainLottie, false)
                ViewUtils.restartActivity(this, listOf(32768))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(postOrderViewModel) {
            // Requests the stored cart on every resume; an empty cart id skips the request.
            if (sessionManager.getCartId().isNotEmpty()) {
                cartProvider.getCart(sessionManager.getCartId())
            }
        }
    }

    /**
     * Returns the first of the cart's shipping methods, or null when there is no cart, the list is
     * null or the list is empty.
     */
    fun getSelectedShippingMethod(): ShippingMethod? {
        return postOrderViewModel.cart.value?.shippingMethods?.firstOrNull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageReady() {}

    override fun getPageContext(): PageContext? {
        return null
    }

    /**
     * Property initializers run when the fragment object is constructed, before onCreateView, so
     * each label is fetched from config once per instance. The placeholders in these texts must
     * match the arguments passed in onCreateView; for example, cardPaymentDetails receives the
     * card type and then the last digits.
     */
    private val headerTitle: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_headerTitle)
    private val orderNumberLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_orderNumberLabel)
    private val emailConfirmation: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_emailConfirmation)
    private val cardPaymentType: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_cardPaymentType)
    private val paymentAmount: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_paymentAmount)
    private val cardPaymentDetails: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_cardPaymentDetails)

    private val summaryTitle: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryTitle)
    private val summaryTaxLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryTaxLabel)
    private val summaryTotalLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryTotalLabel)
    private val summarySubtotalLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summarySubtotalLabel)
    private val summaryShippingLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryShippingLabel)
    private val summaryGiftBoxLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryGiftBoxLabel)
    private val summaryDonationLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryDonationLabel)
    private val summaryPromoDiscountLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryPromoDiscountLabel)
    private val summaryRewardsDiscountLabel: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PostOrder_summaryRewardsDiscountLabel)
}
