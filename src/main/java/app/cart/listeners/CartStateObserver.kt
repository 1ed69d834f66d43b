/*
 * Renders the cart screen from each emitted CartUiState by pushing values into the views, flags
 * and view models owned by its CartFragment. When a customer refresh is pending, the emission only
 * triggers that refresh and skips the cart view update. Otherwise, a cart with items is split into
 * ship-to-home, ship-to-store and pickup groups, and totals, promo text, rewards, gifting and the
 * card tile are set; a cart without items gets the empty state. The fragment flags
 * awaitingCustomerRefresh, isInitialized and hasTrackedPageView each make a step run once and are
 * cleared as soon as that step runs. Analytics and donations follow, and loading state and
 * recommendations are applied on every emission, even one with no cart.
 */
package app.cart.listeners

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.cart.rewards.ui.DonationAmountItem
import app.cart.rewards.ui.RewardsItem
import app.address2.DebounceLambda
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.navigation.cart.CartFragment
import com.fenlatia.android.viewmodels.cart.CartUiState
import analytics.core.Analytics
import analytics.core.PageContext
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.CurrencyType
import app.util.ViewUtils
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import java.util.Locale
import java.util.regex.Pattern
import unnamed.CartItemToStringMapper

/**
 * Keeps no state of its own apart from the fragment reference. Everything it reads or changes
 * lives on that fragment, its binding, its session manager or its view models, so onChanged relies
 * on the fragment's views existing whenever it runs.
 */
class CartStateObserver(
    private val fragment: CartFragment
) : Observer<CartUiState> {

    override fun onChanged(state: CartUiState) {
        // Runs before any null check, so errors are handled on every emission, including ones
        // without a cart.
        fragment.handleCartError(state.error)
        val cart = state.cart
        if (cart != null) {
            // A set flag makes this emission trigger only a customer refresh, and none of the cart
            // views below are updated. The flag is cleared first, so the next emission goes
            // through the normal rendering path.
            if (fragment.awaitingCustomerRefresh) {
                fragment.awaitingCustomerRefresh = false
                val storeId = fragment.sessionManager.getStoreId()
                val customerId = cart.id
                if (storeId != null && customerId != null) {
                    // The cart's id is passed as the customer id. The refresh also requires a
                    // store id, even though that value is not used in the call.
                    fragment.customerViewModel.refreshCustomer(customerId)
                }
            } else {
                // The cart is read again from the view model's current state, not from the emitted
                // state. It is kept only when its item list is non-null and non-empty, so an empty
                // cart falls through to the empty-state branch.
                val currentCart = fragment.cartViewModel.uiState.value?.cart?.takeIf {
                    !it.items.isNullOrEmpty()
                }
                if (currentCart != null) {
                    // Picks which header object the gift switch should show as selected, based on
                    // the cart's fulfillment type.
                    val activeToggle = when (currentCart.fulfillment) {
                        FulfillmentType.home -> fragment.shipToHomeHeader
                        FulfillmentType.store -> fragment.pickUpHeader
                    }
                    with(fragment.binding) {
                        itemCountText.text = fragment.resources.getQuantityString(
                            R.plurals.x_items,
                            currentCart.cartCount,
                            currentCart.cartCount,
                        )
                        subtotalText.text = fragment.getString(
                            R.string.cart_subtotal, currentCart.subTotalForDisplay
                        )
                        subtotalText.isVisible = true
                        giftSwitch.isVisible = true
                        giftSwitch.value = activeToggle
                        // The options are always enabled here, but the block at the end of
                        // onChanged then disables them again when the emitted state is loading.
                        giftSwitch.setOptionsEnabled(true)

                        val cartData = fragment.cartViewModel.uiState.value?.cart
                        itemsView.updateHeaders(cartData)
                        // The store-locator and ship-to-store header actions capture the cart
                        // snapshot from this emission, so later taps use this cart and not a newer
                        // one.
                        itemsView.onStoreLocatorButtonTapped =
                            OpenStoreLocatorAction(fragment, cartData)
                        itemsView.onBossHeaderTapped =
                            SelectTripOptionAction(fragment, cartData)

                        val cartItems = currentCart.items
                        val promoCode = currentCart.promoCode

                        // check promo codes length
                        val promoFailed = promoCode?.let {
                            // Dashes and whitespace are stripped before counting. For example,
                            // "ABCD-EFGH-IJKL-MNOP-QRST" becomes 20 characters and does not fail,
                            // while a 12-character code does fail. With no promo code the let
                            // yields null, and the comparison with true makes promoFailed false.
                            val pattern =
                                Pattern.compile("[-\\s]") // matches dashes and spaces
                            val formatted = pattern.matcher(it.code).replaceAll("")
                            formatted.length != 20
                        } == true

                        //todo : put this in arrays ?
                        val cartItemsShipToHome = cartItems.filter {
                            it.shipmentType == ShipmentType.home
                        }.map {
                            CartProductModel.fromResponse(it)
                        }

                        val cartItemsShipToStore =
                            cartItems.filter { it.shipmentType == ShipmentType.boss }.map {
                                CartProductModel.fromResponse(it)
                            }


                        // Items whose shipment type is not home, boss or bopis land in none of the
                        // three lists and are not shown by itemsView.
                        val bopisItems = cartItems.filter {
                            it.shipmentType == ShipmentType.bopis
                        }.map {
                            CartProductModel.fromResponse(it)
                        }
                        // The items view is hidden only when all three groups are empty.
                        ViewUtils.setVisibleOrGone(
                            itemsView,
                            cartItemsShipToHome.isNotEmpty() ||
                                    bopisItems.isNotEmpty() || cartItemsShipToStore.isNotEmpty()
                        )

                        // Loading is read from the view model's current state, so these tiles can
                        // differ from the emitted state's isLoading, which is applied to itemsView
                        // at the end of onChanged.
                        val shouldShowLoading = fragment.cartViewModel.uiState.value?.isLoading ?: false
                        // Add items to respective shipment method tiles
                        itemsView.updateShipToHomeItems(
                            cartItemsShipToHome, promoFailed, shouldShowLoading
                        )
                        itemsView.updateBossItems(
                            cartItemsShipToStore, promoFailed, shouldShowLoading
                        )
                        itemsView.updateBopisItems(
                            bopisItems, promoFailed, shouldShowLoading
                        )
                        orderSummary.isVisible = true
                        with(orderSummary) {
                            updateTotals(currentCart)
                        }

                        val rewardsTile = fragment.binding.rewardsTile
                        val customerResponse = fragment.customerViewModel.customerLiveData.value

                        // The rewards tile is shown only for a customer with a loyalty record and
                        // at least one available reward. A missing customer, missing loyalty data
                        // or an empty reward list hides it.
                        if (customerResponse == null || customerResponse.loyalty == null || customerResponse.loyalty.availableRewards.isNullOrEmpty()) {
                            rewardsTile.visibility = View.GONE
                        } else {
                            // Show rewards for members with available rewards
                            val appliedRewardsAmount =
                                fragment.cartViewModel.uiState.value?.cart?.rewardsDiscount ?: 0.0
                            val cartSubTotal =
                                fragment.cartViewModel.uiState.value?.cart?.subTotalForDisplay
                                    ?: 0.0

                            rewardsTile.visibility = View.VISIBLE

                            val allRewards =
                                customerResponse.loyalty.availableRewards

                            // Configure the rewards tile with up to 20 rewards
                            rewardsTile.rewards = allRewards.take(20).map {
                                it.let { code ->
                                    RewardsItem(
                                        id = code.id,
                                        validityDate = ViewUtils.formatRewardsDate(code.expiration)
                                    )
                                }
                            }

                            // Set savings based on total available rewards or fallback to number of rewards
                            val totalSavings = if (customerResponse.loyalty.totalRewardsValue > 0) {
                                customerResponse.loyalty.totalRewardsValue
                            } else {
                                // Used when the loyalty total is zero or negative. It assumes 10.0
                                // per reward, so 3 rewards give 30.0.
                                customerResponse.loyalty.availableRewards.size * 10.0
                            }
                            rewardsTile.setRewardsTotalAmount(totalSavings)

                            // Amount of rewards already applied to the cart
                            rewardsTile.setAppliedRewardsAmount(appliedRewardsAmount)

                            // Set cart subtotal
                            rewardsTile.cartSubTotal = cartSubTotal

                            // The fragment receives the rewards tile's callbacks.
                            rewardsTile.listener = fragment
                        }

                        // Update PLCC icon visibility
                        plccTile.visibility = if (fragment.sessionManager.isSignedIn() &&
                            (fragment.customerViewModel.customerLiveData.value?.paymentMethods?.none {
                                it.cardType == "fenlatia"
                            } ?: true) && !fragment.sessionManager.isGuest()) {
                            // A new click listener is attached on every emission that shows the
                            // tile.
                            plccTile.setOnClickListener(PlccClickListener(fragment))
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        with(fragment.binding) {
                            showBarcodesButton.isVisible = true
                            showBarcodesButtonLabel.text = fragment.showBarcode
                            showBarcodesButton.setOnClickListener(ShowBarcodesToggleListener(fragment))
                            orderSummary.promoCode = currentCart.promoCode
                            // A missing promo discount is treated as 0.0.
                            orderSummary.promoDiscount = currentCart.promoDiscount ?: 0.0
                            // Show promo details for the applied promo code
                            currentCart.promoCode?.let { promo ->
                                val approachingPromo =
                                    currentCart.approachingPromotions.firstOrNull { it.code == promo.code }
                                val hasAppliedRewards = currentCart.hasAppliedRewards
                                // Reads back the promo code that was just assigned to
                                // orderSummary, so this runs whenever the cart has a promo code.
                                orderSummary.promoCode?.let { appliedPromo ->
                                    val code = appliedPromo.code.uppercase(Locale.ROOT)
                                    // Pick the promo message and its text color
                                    val (message, colorRes) = when {
                                        // The remaining amount is the threshold minus the
                                        // merchandise total, so a threshold of 50.0 with 35.0 in
                                        // merchandise gives 15.0.
                                        approachingPromo != null -> String.format(
                                            orderSummary.approachingPromoDetails,
                                            code,
                                            approachingPromo.threshold - approachingPromo.merchandiseTotal
                                        ) to 2131099726
                                        // abs turns a stored negative discount, such as -5.0, into
                                        // 5.0 for display.
                                        appliedPromo.statusCode == "applied" -> String.format(
                                            orderSummary.promoDetails,
                                            code,
                                            abs(orderSummary.promoDiscount)
                                        ) to 2131099727
                                        hasAppliedRewards && appliedPromo.statusCode == "no_applicable_promotion" ->
                                            orderSummary.rewardsPromoWarning to 2131099726
                                        else -> String.format(
                                            orderSummary.promotionNotAppliedFallback,
                                            code
                                        ) to 2131099726
                                    }
                                    val promoText = SpannableString(message)
                                    // Underline the "Details" link text
                                    if (message.contains("Details")) {
                                        val start = message.indexOf("Details")
                                        // 7 is the length of "Details", so the span covers exactly
                                        // that word. Only the first occurrence is underlined.
                                        promoText.setSpan(UnderlineSpan(), start, start + 7, 0)
                                    }
                                    orderSummary.binding.promoDetailsLabel.text = promoText
                                    orderSummary.binding.promoDetailsLabel.setTextColor(
                                        ContextCompat.getColor(orderSummary.context, colorRes)
                                    )
                                }
                            }
                            val (gifting, fulfillment) = currentCart.gifting to currentCart.fulfillment
                            with(giftingTile) {
                                // Only home fulfillment shows the gifting tile. Any other
                                // fulfillment hides it and leaves its previous listeners in place.
                                when (fulfillment) {
                                    FulfillmentType.home -> {
                                        isVisible = true
                                        // A null gift message is shown as an empty string.
                                        giftMessage = gifting.message.orEmpty()
                                        giftingEnabled = gifting.isGift
                                        addGiftBoxChecked = gifting.isGiftBox
                                        onDetailLinkClicked =
                                            OpenConfirmationDialogAction(
                                                fragment, fulfillment, gifting
                                            )

                                        val updateAction = GiftingUpdateAction(
                                            giftingTile, fragment, fulfillment, gifting
                                        )
                                        // Debounce gifting updates by 1.5 seconds
                                        val debounceJob = Ref.ObjectRef<Job?>()
                                        debounceJob.element = null
                                        val debounced = DebounceLambda(
                                            fragment.lifecycleScope, debounceJob, 1500L, updateAction
                                        )

                                        onGiftingToggled = GiftingToggleListener(this, debounced)
                                        onAddGiftBoxChecked = BooleanActionListener(debounced)
                                        onGiftMessageUpdated = ActionInvoker(debounced)
                                    }

                                    else -> {
                                        isVisible = false
                                    }
                                }
                            }
                        }
                        // The shipment badge update runs only on the first emission that reaches
                        // this point after the flag is set. It is posted to the main looper with a
                        // 150 ms delay and gets this emission's cart.
                        if (fragment.isInitialized) {
                            fragment.isInitialized = false
                            Handler(Looper.getMainLooper()).postDelayed(
                                ShipmentBadgeUpdater(currentCart, fragment), 150
                            )
                        }

                        fragment.binding.orderSummary.isVisible = true
                        fragment.binding.emptyView.isVisible = false
                    }
                } else {
                    // The plural resource is asked for zero items, so the count reads as the zero
                    // form.
                    fragment.binding.itemCountText.text =
                        fragment.resources.getQuantityString(R.plurals.x_items, 0, 0)
                    fragment.binding.emptyView.isVisible = true
                    fragment.binding.emptyView.emptyCartText = fragment.emptyCartText
                    fragment.binding.emptyView.cartButtonText = fragment.emptyCartButtonText

                    // Hide cart related views
                    ViewUtils.setVisibleOrInvisible(fragment.binding.subtotalText, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.giftSwitch, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.showBarcodesButton, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.itemsView, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.orderSummary, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.giftingTile, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.rewardsTile, false)
                    ViewUtils.setVisibleOrInvisible(fragment.binding.plccTile, false)
                    ViewUtils.setVisibleOrGone(fragment.binding.donationsTile, false)
                }

                //if there are flash promotion show it, hide it otherwise
                val flashMessages =
                    cart.flashes?.filter { it.type != "error" } ?: emptyList()
                if (flashMessages.isNotEmpty()) {
                    ViewUtils.setVisibleOrInvisible(fragment.binding.cartFlashMessage, true)
                    fragment.binding.cartFlashMessage.text = flashMessages.first().message
                } else
                    ViewUtils.setVisibleOrInvisible(fragment.binding.cartFlashMessage, false)

                // Receives the full flash list, including error flashes.
                ViewUtils.showFlashMessages(fragment, cart.flashes)

                // Requested on every emission that is not a customer refresh, whether or not the
                // cart has items. requireNotNull throws IllegalArgumentException if the cart has
                // no id.
                fragment.cartViewModel.getShippingMethods(requireNotNull(cart.id))


            }

            //setting analytics for first load of cart page

            if (!fragment.hasTrackedPageView) {
                fragment.hasTrackedPageView = true

                val isGuest = fragment.sessionManager.isGuest()
                val email = fragment.sessionManager.getEmail()

                // Create PageContext instance
                val pageContext = PageContext(mainPage = MainPage.Cart)

                val contextDataTracking =
                    ContextData.forPage(pageContext, null).json

                // The same items are encoded twice: comma-separated for the products key and
                // pipe-separated for list3. Each uses its own mapper.
                val sproducts = cart.items.joinToString(
                    separator = ",",
                    transform = CartItemToStringMapper.CONTEXT_DATA_MAPPER
                )

                val dataSource = cart.items
                // Anyone who is not a guest is reported as registered, whether or not they are
                // signed in.
                val userStatus = if (isGuest) "guest" else "registered"
                val spLis3 = dataSource.joinToString(
                    separator = "|",
                    transform = CartItemToStringMapper.CSV_MAPPER
                )


                val pageSpecificData = mapOf(
                    "page.info.primaryCategory" to "",
                    "page.info.pageName" to "Cart",
                    "page.info.screenload" to "1",
                    "page.info.checkout.type" to userStatus,
                    "customer.username" to email,
                    "&&events" to "event28,scView,event30",
                    "&&products" to sproducts,
                    "&&list3" to spLis3
                )
                // Page-specific entries are added after the page context data, so they replace any
                // keys it shares with them. The app name and version are added last.
                val contextData = contextDataTracking.toMutableMap().apply {
                    putAll(pageSpecificData)
                    putAll(mapOf("app.name" to "com.example.shopapp", "app.version" to "6.9.0"))
                }


                MobileCore.trackAction("Cart", contextData)

                // Update the shared pageContext in Analytics
                Analytics.currentPage = pageContext

                // Sent in USD. With no promo code, the coupon is an empty string.
                BranchEvent(BRANCH_STANDARD_EVENT.VIEW_CART)
                    .apply {
                        setCurrency(CurrencyType.USD)
                        setRevenue(cart.productRevenue)
                        setShipping(cart.shippingTotal)
                        setTax(cart.taxTotal)
                        setCoupon(cart.promoCode?.code ?: "")
                    }
                    .also {
                        Analytics.sendBranchEvent(it)
                    }

            }
            //Donations
            state.campaignModel?.let { campaign ->
                val amount = cart.donationTotal
                with(fragment.binding.donationsTile) {
                    val cartList = fragment.cartViewModel.uiState.value?.cart?.items

                    // Visibility depends on the view model's current cart having items, not on the
                    // emitted cart.
                    if (!cartList.isNullOrEmpty()) {
                        ViewUtils.setVisibleOrGone(this, true)
                        amount?.let {
                            // A non-null donation total overwrites the campaign's selected amount,
                            // and that change stays on the campaign object.
                            campaign.amountSelected = it
                        }
                        setCampaignImage(campaign.imageUrl)
                        title = campaign.header

                        amounts = campaign.amounts.map {
                            val amount = it.toDouble()
                            DonationAmountItem(
                                amount = amount,
                                selected = (campaign.amountSelected == amount)
                            )
                        }
                        setDonationClickListener(
                            DonationUpdateAction(
                                campaign,
                                this,
                                fragment,
                                campaign,
                                amount
                            )
                        )
                    } else {
                        ViewUtils.setVisibleOrGone(this, false)
                    }
                }
            }
        }

        // Runs on every emission, including ones without a cart, so loading state always reaches
        // the switch and the items view.
        with(fragment.binding) {
            // disable or enable the toggle switch
            giftSwitch.setOptionsEnabled(!state.isLoading)

            // update loading/interactive status of items
            itemsView.loading = state.isLoading
            // Recommendations replace the product list and clear its loading state only when
            // present. A null list leaves the previous products and loading state as they were.
            state.recommendations?.let {
                productList.products = it
                productList.loading = false
            }
        }
    }
}
