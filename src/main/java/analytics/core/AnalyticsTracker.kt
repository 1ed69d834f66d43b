/*
 * Gathers the app's analytics in one singleton: Adobe states and actions go through MobileCore,
 * and the add-to-cart, purchase and product-view methods also send a Branch event. Every tracking
 * method builds a String map of context data and puts the fixed app name and version in last, so
 * those two keys always end with the fixed values. Page tracking shares pageHistory and
 * currentPage across calls. Branch events are sent only after context has been assigned.
 */
package analytics.core

import android.content.Context
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.analytics.adobe.State
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartItemResponse
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.Product
import com.fenlatia.android.api.models.ShipmentType
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.BranchEvent
import unnamed.CartItemMapper
import java.util.Locale

object AnalyticsTracker {

    /**
     * Read by sendBranchEvent; while this is null, no Branch event is logged.
     */
    var context: Context? = null
    var currentPage: PageContext? = null
    /**
     * Pairs of page name and context in visit order, kept free of duplicate names by
     * pushPageContext; truncation replaces this list object instead of editing it.
     */
    var pageHistory: MutableList<Pair<String, PageContext>> = mutableListOf()

    /**
     * Starts an Adobe lifecycle with only the app name and version, converted through
     * ContextData's json.
     */
    fun configure() {
        val appConfig = mapOf("app.name" to "example.store.app", "app.version" to "6.9.0")
        val contextData = ContextData(appConfig)
        MobileCore.lifecycleStart(contextData.json)
    }

    /** The same as configure; MainActivity.onResume calls it under this name. */
    fun applyConfig() = configure()

    /** A screen's page view: pushes its context on the page history and tracks it. */
    fun trackPageView(pageContext: PageContext) = pushPageContext(pageContext)

    /** A bottom sheet's screen, tracked like a page view. */
    fun trackScreen(screen: PageContext) = pushPageContext(screen)

    /** Sends a Branch event, as sendBranchEvent. */
    fun track(event: BranchEvent) = sendBranchEvent(event)

    // * Adobe
    fun pushPageContext(pageContext: PageContext, customer: CustomerResponse? = null) {

        // The history key joins the main page name and the label, e.g. PDP with label Shoes gives
        // PDP_Shoes; with no label it is just PDP.
        var pageName = pageContext.mainPage.name
        pageContext.label?.let{ pageName = "${pageName}_$it" }

        val existingNames = pageHistory.map { it.first }

        when {
            !existingNames.contains(pageName) -> pageHistory.add(Pair(pageName, pageContext))
            else -> {
                // Going back to a page already in the history drops everything after it
                val splitPoint = pageHistory.indexOfFirst { it.first == pageName }
                if (splitPoint > -1) {
                    // Keeps the entries up to and including the match, e.g. history A, B, C and
                    // revisiting B leaves A, B. indexOf maps each pair to its own position because
                    // the names are unique.
                    pageHistory = pageHistory.filter { pageHistory.indexOf(it) <= splitPoint }.toMutableList()
                }
            }

        }

        // Never empty here, since the name was either added or kept by the truncation. On a
        // revisit this is the context stored earlier, so the incoming context's parent or referrer
        // is not used for the variables.
        val lastPage = pageHistory.last().second

        val variables = ContextData.forPage(lastPage, null).json.toMutableMap()

        currentPage = lastPage

        val appConfig = mapOf("app.name" to "example.store.app", "app.version" to "6.9.0")

        variables.putAll(appConfig)

        // The state name is the main page name without the label, while the variables come from
        // lastPage.
        MobileCore.trackState(pageContext.mainPage.name, variables)


    }

    /**
     * Caller data goes in first and app info after it, so a caller cannot override app.name or
     * app.version.
     */
    fun trackState(state: State, data: ContextData?) {
        var variables = mutableMapOf<String,String>()
        data?.let { variables.putAll(it.json) }
        variables.putAll(ContextData(mapOf(
            "app.name" to "example.store.app",
            "app.version" to "6.9.0")).json)

        MobileCore.trackState(state.description, variables)

    }


    fun trackAddToCart(itemAdded: CartItemResponse,index: Int,fromPage: ContextData.FromPage){

        val action = Action.add_to_cart

        val denoater = mapOf<String,String>(
            "&&events" to "event28,scAdd,event24",
            "linkInfo.name" to "Add to Cart",
            "linkInfo.cta" to "Add to Cart",
            "linkInfo.tap" to "1",
            "linkInfo.produt_tap" to "1",
            "linkInfo.produt_name" to "",
            "linkInfo.screen_name" to fromPage.name)


        //First set denoters del
        val contextData = denoater.toMutableMap()

        //Then item info
        val itemInfo = ContextData.forProduct(itemAdded.product,itemAdded.upc,index,itemAdded.size,false)
        // Product entries go in after the fixed link entries, so a key present in both takes the
        // product value.
        contextData.putAll(itemInfo)


        val json = mutableMapOf<String,String>()

        json.putAll(contextData)
        json.putAll(ContextData(mapOf("app.name" to "example.store.app", "app.version" to "6.9.0")).json)

        // The Adobe action is named after the Action value; the Branch event that follows carries
        // no item data.
        MobileCore.trackAction(action.name, json)

        val branchAddToCart = BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
        sendBranchEvent(branchAddToCart)

    }

    /**
     * Builds one purchase state from the cart, with item strings, order ids, brand mix, revenue,
     * payment, shipping and discount fields and an events string of totals, then sends a Branch
     * PURCHASE event.
     */
    fun trackPurchase(cart: CartResponse,customerEmail: String,orderId: String,paymentType: ContextData.CheckoutMethodType,fromPage: ContextData.FromPage){

        val page3m = mutableMapOf<String,String>(
            "page.info.primaryCategory" to "store-cobranded",
            "page.info.pageName" to fromPage.name,
            "page.info.screenload" to "1",
            "customer.username" to customerEmail)

        // Gives yes whenever a promo object exists, whatever its code; both item_discount and
        // discount reuse this value.
        val couponCode = if (cart.promoCode!=null) "yes" else "no"

        val bossItem = cart.items.firstOrNull { it.shipmentType == ShipmentType.boss }

        // Products are joined with commas and list3 items with pipes; the text for each item comes
        // from the CartItemMapper functions.
        val productString = cart.items.joinToString(",", transform = CartItemMapper.ALL_ITEMS)
            page3m["&&products"] = productString

        val itemsString = cart.items.joinToString("|", transform = CartItemMapper.ANALYTICS_ITEMS)
            page3m["&&list3"] = itemsString

        //m.purchaseid=order-number
        page3m["m.purchaseid"] = orderId

        //transactionID=order-number
        page3m["&&transactionID"] = orderId

        //m.purchase=1
        page3m["m.purchase"] = "1"

        page3m["order.loyalty_promo"] = cart.promoCode?.code ?: ""

        val brands = cart.items.map { it.product }
        val firstBrandCount = brands.count{ it.brand == "fenlatia"}
        val secondBrandCount = brands.count{ it.brand == "oshkosh"}
        val thirdBrandCount = brands.count{ it.brand == "skiphop"}
        // Each brand count is checked for presence only, e.g. items with only the first and third
        // brand strings give Acme/Initech. The seven branches cover every mix of at least one
        // brand, so else is reached only when none of the three appears.
        val brandsPurchased = when {
            firstBrandCount > 0 && secondBrandCount > 0 && thirdBrandCount > 0 -> "Multi-Brand"
            firstBrandCount > 0 && secondBrandCount > 0 && thirdBrandCount == 0 -> "Acme/Globex"
            firstBrandCount > 0 && thirdBrandCount > 0 && secondBrandCount == 0 -> "Acme/Initech"
            secondBrandCount > 0 && thirdBrandCount > 0 && firstBrandCount == 0 -> "Initech/Globex"
            firstBrandCount > 0 && secondBrandCount == 0 && thirdBrandCount == 0 -> "Acme Only"
            secondBrandCount > 0 && firstBrandCount == 0 && thirdBrandCount == 0 -> "Globex Only"
            thirdBrandCount > 0 && firstBrandCount == 0 && secondBrandCount == 0 -> "Initech Only"
            else -> ""
        }
        page3m["order.brands_purchased"] = brandsPurchased

        page3m["order.device"] = "Android"

        // Formatted with Locale.US so the separator is always a dot, e.g. 12.5 gives "12.50".
        page3m["order.revenue"] = "%.2f".format(Locale.US, cart.total)

        // Two or more distinct ageGroup values give Y; a single value or an empty cart gives N.
        val ages = cart.items.map { it.product.ageGroup }.toSet()
        val isMultiChild = if (ages.size > 1) "Y" else "N"
        page3m["order.multi_child"] = isMultiChild

        val paymentMethod = when(paymentType) {
            ContextData.CheckoutMethodType.Standard -> {
                // The == true is needed because any on a null paymentMethods list yields null; a
                // gift certificate anywhere wins over the first card type.
                if (cart.paymentMethods?.any { it.cardType == "GIFT_CERTIFICATE" } == true) {
                    "Gift Card"
                } else {
                    cart.paymentMethods?.firstOrNull()?.cardType ?: ""
                }
            }
            ContextData.CheckoutMethodType.Paypal -> "Paypal"
            ContextData.CheckoutMethodType.Afterpay -> "Afterpay"
        }
        page3m["order.payment_method"] = paymentMethod

        // US is used whenever this expression is null, as with no shipping address.
        page3m["order.ship_country"] = cart.shippingAddress?.countryCode ?: "US"

        val shipMethod = cart.shippingMethods.firstOrNull()?.name ?: ""
        page3m["order.ship_method"] = shipMethod

        val bossSelected = if (bossItem != null) "yes" else "no"
        page3m["order.boss_selected"] = bossSelected

        page3m["order.coupon_code"] = cart.promoCode?.code ?: ""

        page3m["order.item_discount"] = couponCode

        page3m["order.discount"] = couponCode

        // Y when shippingTotal is zero or below, e.g. 0.0 gives Y and 5.99 gives N.
        val isShippingDiscount = if (cart.shippingTotal > 0) "N" else "Y"
        page3m["order.shipping_discount"] = isShippingDiscount

        // Totals use default number formatting rather than two decimals, e.g. a total of 12.5
        // gives event262=12.5; event254 adds the promo and rewards discounts, counting null as
        // 0.0, so 5.0 and null give 5.0.
        val events = StringBuilder().apply {
            append("event28,purchase,event27,event262=${cart.total},")
            append("event2,event20=${cart.productTotal},")
            append("event21=${cart.shippingTotal},")
            append("event251=${cart.taxTotal},")
            append("event250=${cart.promoDiscount},")
            append("event252=${cart.rewardsDiscount},")
            append("event253=${cart.productRevenue},")
            append("event254=${(cart.promoDiscount ?: 0.0) + (cart.rewardsDiscount ?: 0.0)}")
        }.toString()

        page3m["&&events"] = events

        val json = mutableMapOf<String,String>()


        json.putAll(page3m)
        json.putAll(mapOf("app.name" to "example.store.app", "app.version" to "6.9.0"))

        // Sent as a state named by State.purchase's description, not as an action.
        MobileCore.trackState(State.purchase.description, json)

        val branchPurchaseEvent = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
        branchPurchaseEvent.setCurrency(CurrencyType.USD)
        // Branch revenue uses productRevenue rather than total, with shipping and tax set
        // separately.
        branchPurchaseEvent.setRevenue(cart.productRevenue)
        branchPurchaseEvent.setShipping(cart.shippingTotal)
        branchPurchaseEvent.setTax(cart.taxTotal)

        val promoCode = cart.promoCode?.code ?: ""
        branchPurchaseEvent.setCoupon(promoCode)

        sendBranchEvent(branchPurchaseEvent)
    }

    /**
     * Tracks the PDP state and sets currentPage, but leaves pageHistory unchanged.
     */
    fun trackProductView(product: Product, customerEmail: String, upc: String?, size: String?) {

        val pdpPageView = PageContext(MainPage.PDP)
        var pdpContextData = ContextData.forPage(pdpPageView, null).json

        val page = mutableMapOf<String,String>(
            "page.info.primaryCategory" to "",
            "page.info.pageName" to "PDP",
            "page.info.screenload" to "1",
            "customer.username" to customerEmail,
            "&&events" to "event28,prodView,event23")

        // A null upc or size is passed as an empty string, and the index is fixed at 1.
        val linkInfo = ContextData.forProduct(product, upc ?: "", 1, size ?: "", true)
        page.putAll(linkInfo)

        val combinedJson = mutableMapOf<String,String>()
        combinedJson.putAll(pdpContextData)
        combinedJson.putAll(page)

        //appName|appVersion
        combinedJson.putAll(ContextData(mapOf("app.name" to "example.store.app", "app.version" to "6.9.0")).json)

        MobileCore.trackState(pdpPageView.mainPage.name, combinedJson)
        currentPage = pdpPageView

        val branchProdViewEvent = BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
        sendBranchEvent(branchProdViewEvent)

    }



    /**
     * Sends the caller's data plus app info as an action named after the Action value.
     */
    fun trackAction(action: Action, data: ContextData) {
        var json = mutableMapOf<String,String>()
        json.putAll(data.json)
        json.putAll(mapOf("app.name" to "example.store.app", "app.version" to "6.9.0"))

        MobileCore.trackAction(action.name, json)
    }

    /** The cart's checkout steps, sent as the action named after the state ("Cart"). */
    fun trackAction(state: State, data: ContextData) {
        var json = mutableMapOf<String,String>()
        json.putAll(data.json)
        json.putAll(mapOf("app.name" to "example.store.app", "app.version" to "6.9.0"))

        MobileCore.trackAction(state.description, json)
    }


    // * Branch
    fun sendBranchEvent(event: BranchEvent) {

        // Sends nothing when context is unset or Branch.getInstance() returns null.
        context?.let { contextCheck ->
            // logEvent picks the standard or custom event path itself.
            if (Branch.getInstance() != null) {
                event.logEvent(contextCheck)
            }
        }

    }
}
