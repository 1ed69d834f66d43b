/*
 * Holds the cart screen's state and passes its actions on to the cart, address search, store and
 * analytics layers. The observed cart, the loading flag, recommendations, the campaign and errors
 * each feed one MediatorLiveData, uiState. It folds every new value into a single CartUiState by
 * copying the previous state. Actions launch in viewModelScope and report back through callbacks
 * or by posting to errorLiveData and loadingLiveData, while the cart itself arrives through the
 * repository's observed stream. Several actions read uiState's cart and do nothing until one has
 * been emitted; others hand this view model to helpers in app.cart.async.
 */
package com.fenlatia.android.viewmodels.cart

import analytics.core.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.cart.async.UpdateFulfillmentAction
import app.cart.async.DeletePromoCodeJob
import app.cart.async.GetShippingMethodsJob
import app.cart.async.updateFulfillment
import app.cart.async.updateShippingMethodForCart
import app.customer.AddressSearchRepository
import app.customer.CartApi
import app.customer.CustomerRepository
import app.customer.OrdersRepository
import app.customer.ProductsRepository
import app.customer.StoreProvider
import app.customer.WeatherRepository
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CartItemResponse
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.TripOption
import com.fenlatia.android.models.CampaignModel
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.DefaultStore
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.models.ShippingMethodsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class CartViewModel(
    val productsProvider: ProductsRepository,
    val cartProvider: CartApi,
    val storeProvider: StoreProvider,
    val orderProvider: OrdersRepository,
    val customerProvider: CustomerRepository,
    val experianProvider: AddressSearchRepository,
    val sessionManagerDAO: UserSession,
    val gpsLocationProvider: WeatherRepository
) : ViewModel() {

    /**
     * Passes the repository's cart stream through unchanged, so any cart the repository emits,
     * whichever call caused it, reaches uiState through this source.
     */
    var cartLiveData: LiveData<CartResponse> =
        Transformations.map(cartProvider.observeCart()) {
            it
        }

    /**
     * Applies the same identity mapping to the address search suggestions; this class never adds
     * it to uiState.
     */
    var suggestionsLiveData: LiveData<List<ExperiansAddressSearchSuggestion>> =
        Transformations.map(experianProvider.getSuggestionsLiveData()) {
            it
        }

    /**
     * The stores the store-pickup choice takes its first item from: the chosen pickup store, then the
     * preferred, nearby and saved store, as CustomerViewModel.getPdpStore orders them, then the default store.
     */
    val stores get() = listOfNotNull(storeProvider.getPickupStore().value, storeProvider.getStoreChanges().value,
        storeProvider.getNearbyStore().value, storeProvider.getSelectedStore().value, DefaultStore.defaultStore())

    /**
     * Set true before cart requests; uiState clears isLoading again when a cart arrives, so a
     * request that never yields a cart leaves the flag as it was.
     */
    var loadingLiveData = MutableLiveData<Boolean>()
    var recommendationsLiveData = MutableLiveData<List<RecommendedProduct>>()
    var campaignLiveData = MutableLiveData<CampaignModel>()
    /**
     * Posted when cart calls fail; since the other sources copy the state without touching error,
     * the last error stays in uiState until this source posts a new one.
     */
    var errorLiveData = MutableLiveData<CartUiState.Error>()
    var uiState = MediatorLiveData<CartUiState>()
    val shippingMethodsLiveData = MutableLiveData<ShippingMethodsModel>()

    /**
     * The checkout started from the cart, and the payment states it reports; backing out of
     * Afterpay cancels the one and maps the other.
     */
    val checkoutProvider = Job()
    val paymentState = MutableLiveData<List<Any?>>()

    /**
     * Each source either copies the current state with one field changed or, before any state
     * exists, starts a CartUiState holding only that field. Sources fire only while uiState has an
     * active observer. Example: a loading value of true, then a cart c, gives
     * CartUiState(isLoading = true) and then copy(cart = c, isLoading = false).
     */
    init {
        uiState.addSource(cartLiveData) {
            uiState.value = uiState.value?.copy(cart = it, isLoading = false) ?: CartUiState(cart = it)
        }

        uiState.addSource(loadingLiveData) {
            uiState.value = uiState.value?.copy(isLoading = it) ?: CartUiState(isLoading = it)
        }

        uiState.addSource(recommendationsLiveData) {
            uiState.value = uiState.value?.copy(recommendations = it) ?: CartUiState(recommendations = it)
        }

        uiState.addSource(campaignLiveData) {
            uiState.value = uiState.value?.copy(campaignModel = it) ?: CartUiState(campaignModel = it)
        }

        uiState.addSource(errorLiveData) {
            uiState.value = uiState.value?.copy(error = it) ?: CartUiState(error = it)
        }
    }

    /**
     * Acts only when uiState already holds a cart; otherwise nothing runs and onComplete is not
     * called. Loading is posted before the coroutine starts, so the screen shows progress at once.
     */
    fun updateFulfillment(fulfillmentType: FulfillmentType, storeId: String? = null, tripOption: TripOption? = null, itemsToSaveForLater: List<CartItemResponse> = emptyList(), onComplete: (() -> Unit)? = null) {
        uiState.value?.cart?.apply {
            loadingLiveData.postValue(true)
            val updateFulfillmentAction = UpdateFulfillmentAction(
                viewModel = this@CartViewModel,
                cart = this,
                fulfillmentType = fulfillmentType,
                storeId = storeId,
                tripOption = tripOption,
                onComplete = onComplete
            )
            // The four-argument call, with the view model as receiver, matches the imported
            // app.cart.async extension and not this member, whose second parameter is a nullable
            // String; this@apply is the cart.
            viewModelScope.launch { this@CartViewModel.updateFulfillment(fulfillmentType, itemsToSaveForLater, this@apply, updateFulfillmentAction) }
        }
    }

    /**
     * Tracks the added item from the cart the server returns, then runs onSuccess; a failure is
     * logged and surfaces as CartError.
     */
    fun addToCart(cartId: String, item: CartProductModel, onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            cartProvider.addItem(cartId, CartItemRequest(item.upc, item.quantity))
                .success {
                trackAddedItem(it, item.upc, item.quantity)
                onSuccess?.invoke()
            }.fail {
                Timber.e(it)
                errorLiveData.postValue(CartUiState.Error.CartError)
            }
        }
    }

    /**
     * Sends the given reward codes and the current cart's id to removePromoCodes and hands the
     * returned cart to onSuccess; without a loaded cart nothing is sent.
     */
    fun applyRewards(rewards: List<String>, onSuccess: ((CartResponse) -> Unit)?) {
        uiState.value?.cart?.apply {
            viewModelScope.launch {
                cartProvider.removePromoCodes(this@apply.id, rewards).success {
                    onSuccess?.invoke(it)
                }.fail {
                    Timber.e(it)
                    errorLiveData.postValue(CartUiState.Error.CartError)
                }
            }
        }
    }

    /**
     * The success value is not read here; uiState's cart, and with it isLoading false, changes
     * only through cartLiveData.
     */
    fun getCart(customerId: String, onSuccess: (() -> Unit)?) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            cartProvider.getCart(customerId).success {
                onSuccess?.invoke()
            }.fail {
                errorLiveData.postValue(CartUiState.Error.CartError)
            }
        }
    }

    /**
     * For shipping lookups a null can mean either that the address matches the cart's shipping
     * address or that the request failed; other lookups get null only on failure.
     */
    fun getExperianAddress(addressKey: String, isShipping: Boolean, onResponse: (ExperianAddress?) -> Unit) {
        viewModelScope.launch {
            experianProvider.getAddressDetails(addressKey).success {
                if (isShipping) {
                    // Report null when the found address matches the cart's shipping address
                    uiState.value?.cart?.apply {
                        this.shippingAddress?.let { address ->
                            if (!it.result.address.isEqualTo(address)) {
                                onResponse(it.result.address)
                            } else {
                                onResponse(null)
                            }
                            // Leaves the success block so that the call to onResponse below does
                            // not run a second time.
                            return@success
                        }

                        // Reached when the cart has no shipping address; the elvis after apply
                        // runs only when there is no cart, because apply returns the non-null
                        // cart.
                        onResponse(it.result.address)
                    } ?: onResponse(it.result.address)

                } else {
                    onResponse(it.result.address)
                }
            }.fail {
                onResponse(null)
            }
        }
    }

    fun trackCheckout(checkoutId: String, isPaypal: Boolean, isAfterpay: Boolean) {
        // PayPal takes priority when both flags are set: isPaypal = true with isAfterpay = true
        // gives Paypal.
        val checkoutMethod = when {
            isPaypal -> ContextData.CheckoutMethodType.Paypal
            isAfterpay -> ContextData.CheckoutMethodType.Afterpay
            else -> ContextData.CheckoutMethodType.Standard
        }
        // Nothing is tracked until a cart is in uiState.
        uiState.value?.cart?.let {
            AnalyticsTracker.trackPurchase(it, sessionManagerDAO.getEmail(), checkoutId, checkoutMethod, ContextData.FromPage.Cart)
        }
    }

    /**
     * The cart screen's calls: each runs the member above or the task class in app.cart.async
     * that holds its body.
     */
    val isLoading: MutableLiveData<Boolean>
        get() = loadingLiveData

    fun refreshCart(customerId: String, onSuccess: (() -> Unit)?) = getCart(customerId, onSuccess)

    fun addFromSaved(cartId: String, item: CartProductModel, onSuccess: (() -> Unit)?) = addToCart(cartId, item, onSuccess)

    fun verifyAddress(addressKey: String, isShipping: Boolean, onResponse: (ExperianAddress?) -> Unit) =
        getExperianAddress(addressKey, isShipping, onResponse)

    fun removePromoCode() {
        DeletePromoCodeJob(this).run()
    }

    fun getShippingMethods(cartId: String) = GetShippingMethodsJob(viewModelScope, this, cartId).run()

    /**
     * Calls the imported extension with this view model as its implicit receiver.
     */
    fun updateShippingMethod(cartId: String, shippingMethodId: String) = updateShippingMethodForCart(cartId, shippingMethodId)

    /**
     * Relies on updateFulfillment's defaults: no trip option, nothing saved for later and no
     * completion callback.
     */
    fun setFulfillmentType(fulfillmentType: FulfillmentType, storeId: String? = null) = updateFulfillment(fulfillmentType, storeId)

    /**
     * Looks up the added UPC in the returned cart and tracks nothing if it is absent. The quantity
     * tracked is the amount just added, not the line's total: a line at 3 after adding 2 reports
     * 2.
     */
    internal fun trackAddedItem(cart: CartResponse, upc: String, quantity: Int) {
        cart.items.firstOrNull { it.upc == upc }?.let {
            AnalyticsTracker.trackAddToCart(it, quantity, ContextData.FromPage.Cart)
        }
    }
}
