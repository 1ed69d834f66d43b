/*
 * Drives the checkout screen by merging the observed cart, customer, add-payment status, a loading
 * flag, a validated address and an error into one CheckoutUiState, and by running the cart,
 * address and order requests that change those values. Requests are Kovenant promises started
 * inside viewModelScope. Their outcomes reach the UI through callbacks or by posting to loading,
 * selectedAddress and errorState, which the mediator folds into the state. Many actions read the
 * cart from checkoutUiState first and return early if none has arrived yet. A home-delivery order
 * first checks the cart's shipping address against address search, and a differing match is
 * surfaced instead of placing the order.
 */
package com.fenlatia.android.viewmodels.checkout

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.core.AnalyticsTracker
import app.customer.AddressSearchRepository
import app.customer.CartApi
import app.customer.ConfigSource
import app.customer.CustomerRepository
import app.customer.OrdersRepository
import app.customer.StoreProvider
import app.customer.WeatherRepository
import app.account.UserSession
import app.checkout.actions.AddNewPaymentToCart
import app.checkout.actions.ApplyGiftCard
import app.checkout.actions.CreateAfterPayToken
import app.checkout.actions.PlaceAfterpayOrder
import app.checkout.actions.placeOrderDistanceCheckCoroutine
import app.checkout.actions.placePaypalOrderCoroutine
import app.checkout.actions.updateCartAddressForPaypalCoroutine
import app.checkout.actions.updateCartPaymentMethodCoroutine
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CreatePaymentRequest
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.NinjaExceptionType
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.api.providers.PaymentsProvider
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.config.DynamicTextKey
import kotlinx.coroutines.launch
import nl.komponents.kovenant.functional.bind
import nl.komponents.kovenant.task

class CheckoutViewModel(
    val cartProvider: CartApi,
    val storeProvider: StoreProvider,
    val orderProvider: OrdersRepository,
    val customerProvider: CustomerRepository,
    private val experianProvider: AddressSearchRepository,
    val paymentsProvider: PaymentsProvider,
    val sessionManager: UserSession,
    private val gpsLocationProvider: WeatherRepository
) : ViewModel() {

    /**
     * Read from the config once, when the ViewModel is built, and kept as a fixed String for this
     * instance.
     */
    val minStoreDistanceMessage: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_minStoreDistanceCheckForOrder)

    //multiple mediator values
    private val selectedAddress: MutableLiveData<ExperianAddress> = MutableLiveData()
    /**
     * Posting here only changes isLoading in the merged state. placeOrder and executeOrder set
     * isLoading on checkoutUiState directly and never write this value to true.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each post also clears isLoading and validatedAddress in the merged state, so a failure ends
     * the loading state even where the failing call posts no false to loading.
     */
    val errorState: MutableLiveData<CheckoutUiState.Error> = MutableLiveData()

    // single state to surface from the ViewModel
    val checkoutUiState: MediatorLiveData<CheckoutUiState> = MediatorLiveData()

    // hook up all the sources once here
    init {
        // Each source copies its value into the current state, or starts a fresh state holding
        // only that field if none exists yet. For example, if the customer emits before the cart,
        // the state starts as CheckoutUiState(customer = …) and the cart is copied in later. A
        // cart emission also clears isLoading; the success paths of the address calls below post
        // no false to loading themselves.
        checkoutUiState.addSource(cartProvider.observeCart()) { cartResponse ->
            checkoutUiState.value =
                checkoutUiState.value?.copy(isLoading = false, cart = cartResponse) ?: CheckoutUiState(cart = cartResponse)
        }

        checkoutUiState.addSource(customerProvider.getCustomerLiveData()) { customer ->
            checkoutUiState.value = checkoutUiState.value?.copy(customer = customer) ?: CheckoutUiState(customer = customer)
        }
        checkoutUiState.addSource(paymentsProvider.getAddPaymentStatus()) { addPaymentMethodState ->
            checkoutUiState.value =
                checkoutUiState.value?.copy(addPaymentStatus = addPaymentMethodState) ?: CheckoutUiState(addPaymentStatus = addPaymentMethodState)
        }

        checkoutUiState.addSource(loading) { isLoading ->
            checkoutUiState.value = checkoutUiState.value?.copy(isLoading = isLoading) ?: CheckoutUiState(isLoading = isLoading)
        }

        // Only placeOrder posts here, when address search finds an address that differs from the
        // cart's shipping address.
        checkoutUiState.addSource(selectedAddress) { validatedAddress ->
            checkoutUiState.value =
                checkoutUiState.value?.copy(validatedAddress = validatedAddress) ?: CheckoutUiState(validatedAddress = validatedAddress)
        }

        // Clearing validatedAddress here means a suggested address shown to the user disappears as
        // soon as any error is posted.
        checkoutUiState.addSource(errorState) { error ->
            checkoutUiState.value = checkoutUiState.value?.copy(isLoading = false, validatedAddress = null, error = error)
                ?: CheckoutUiState(error = error)
        }

    }

    /**
     * Attaches an address to the cart, saving it to the customer's profile first unless an equal
     * one is already there. onResult gets the cart response from the update call.
     */
    fun addNewAddressToCart(
        customerId: String,
        request: CustomerAddressRequest,
        type: UpdateCartAddressRequestType,
        onResult: ((CartResponse) -> Unit)?
    ) {
        // Without a loaded cart nothing happens: no loading, no error and no callback.
        val cart = checkoutUiState.value?.cart ?: return
        loading.postValue(true)
        viewModelScope.launch {
            // reuse a saved profile address when it matches, otherwise create it first
            val profileAddress =
                customerProvider.getCustomerLiveData().value?.address?.firstOrNull { it.isEqualTo(request) }
            (if (profileAddress != null) {
                // Wrapping the saved address in a Kovenant task gives both branches a promise, so
                // a single bind chain serves both.
                task {
                    profileAddress
                }
            } else {
                customerProvider.addAddress(customerId, request)
            }) bind {
                // Uses the id of whichever address the first step produced, either the saved match
                // or the newly created one.
                cartProvider.updateCartAddress(cart.id, it.id, type)
            } success { result ->
                onResult?.invoke(result)

            } fail {
                // Reached when either creating the address or updating the cart fails; both cases
                // surface as CartError.
                timber.log.Timber.e(it)
                errorState.postValue(CheckoutUiState.Error.CartError)
                loading.postValue(false)
            }
        }
    }

    /**
     * Points the cart at an existing address id. onComplete gets no data and is skipped on
     * failure.
     */
    fun updateCartAddress(
        cartId: String,
        addressId: String,
        type: UpdateCartAddressRequestType,
        onComplete: (() -> Unit)?
    ) {
        loading.postValue(true)
        viewModelScope.launch {
            cartProvider.updateCartAddress(cartId, addressId, type) success {
                onComplete?.invoke()
            } fail {
                timber.log.Timber.e(it)
                errorState.postValue(CheckoutUiState.Error.CartError)
                loading.postValue(false)
            }
        }
    }

    /**
     * Reloads the cart for the customer. onComplete receives nothing and runs only on success. On
     * failure the loading flag is cleared through the errorState source rather than here.
     */
    fun getCart(customerId: String, onComplete: (() -> Unit)?) {
        loading.postValue(true)

        viewModelScope.launch {
            cartProvider.getCart(customerId) success {
                onComplete?.invoke()
            } fail {
                timber.log.Timber.e(it)
                errorState.postValue(CheckoutUiState.Error.CartError)
            }
        }
    }


    /**
     * Fetches full details for an address-search key. With compareWithShippingAddress, null means
     * either the details match the cart's shipping address or the lookup failed, so callers cannot
     * tell those two apart.
     */
    fun getExperianAddress(
        addressKey: String,
        compareWithShippingAddress: Boolean,
        onResponse: (ExperianAddress?) -> Unit
    ) {
        viewModelScope.launch {
            experianProvider.getAddressDetails(addressKey) success { result ->
                if (compareWithShippingAddress) {
                    val cartShippingAddress = checkoutUiState.value?.cart?.shippingAddress
                    // With compare on, if the cart has no shipping address the fetched address is
                    // returned; if the cart holds an address that isEqualTo the result, null is
                    // returned.
                    if (cartShippingAddress == null || !result.result.address.isEqualTo(cartShippingAddress)) {
                        onResponse.invoke(result.result.address)
                    } else {
                        onResponse.invoke(null)
                    }
                } else {
                    onResponse.invoke(result.result.address)
                }
            } fail {
                onResponse.invoke(null)
            }
        }
    }

    /**
     * Checks the cart's shipping address against address search and yields a differing suggestion,
     * or null when there is nothing to suggest.
     */
    fun validateCartShippingAddress(onResult: (ExperianAddress?) -> Unit) {
        // With no shipping address on the cart this returns without ever calling onResult.
        val address = checkoutUiState.value?.cart?.shippingAddress ?: return
        val fulfillment = checkoutUiState.value?.cart?.fulfillment

        // Only home delivery is checked; any other fulfillment, including a missing one, yields
        // null at once.
        if (fulfillment != FulfillmentType.home) {
            onResult.invoke(null)
            return
        }

        viewModelScope.launch {
            // No coordinates are passed, so the search relies on the address alone.
            val request = ExperianAddressSearchRequest.create(address, null, null)
            experianProvider.searchAddress(request) success {
                val listOfExperianAddress = it.result.suggestions
                val topAddress = listOfExperianAddress.firstOrNull()
                if (topAddress == null) {
                    onResult.invoke(null)
                    return@success
                }

                // Only the first suggestion is considered. Passing true means the callback gets it
                // only if its details differ from the cart's address.
                getExperianAddress(topAddress.addressKey, true, onResult)
            } fail {
                onResult.invoke(null)
            }
        }
    }

    /**
     * Returns at most four suggestions for the typed query, biased by the device location when one
     * is known.
     */
    fun onAutoCompleteAddressSearch(query: String, onResult: (List<ExperiansAddressSearchSuggestion>) -> Unit) {
        viewModelScope.launch {
            // Reads the location source's current value without waiting. When it is null, both
            // coordinates go in as null.
            val location = gpsLocationProvider.getLocationSource().value
            val request = ExperianAddressSearchRequest.create(Address("", "", null, query, null, "", "", "", "US", null),
                location?.longitude,
                location?.latitude)
            experianProvider.searchAddress(request) success {
                // Seven suggestions give the first four. An empty or null list gives emptyList()
                // instead.
                it.result.suggestions.takeIf { !it.isNullOrEmpty() }?.take(4)?.let { topAddress ->
                    onResult.invoke(topAddress)
                } ?: run {
                    onResult.invoke(emptyList())
                }
            } fail {
                // On failure onResult is never called, so the caller keeps whatever suggestions it
                // last showed.
                timber.log.Timber.e("addressSearch failed, exception is -> $it")
            }


        }
    }

    /**
     * Does nothing without a loaded cart; a failed call posts CartError.
     */
    fun deleteCartPaymentMethod(paymentId: String) {
        val cartId = checkoutUiState.value?.cart?.id ?: return
        viewModelScope.launch {
            cartProvider.applyGiftCard(cartId, paymentId) fail {
                timber.log.Timber.e(it)
                errorState.postValue(CheckoutUiState.Error.CartError)
            }
        }
    }

    /**
     * Needs a state, a cart and a fulfillment type, and returns silently if any is missing.
     */
    fun placeOrder(onOrderPlaced: (PlacedOrderResponse) -> Unit) {
        val uiState = checkoutUiState.value ?: return
        val cart = uiState.cart ?: return
        val fulfillment = cart.fulfillment ?: return
        viewModelScope.launch {

            // The state is copied from the snapshot taken before launch and set directly, which is
            // allowed because viewModelScope runs on the main dispatcher. This resets any earlier
            // error and suggestion before the new attempt.
            checkoutUiState.value = uiState.copy(
                isLoading = true,
                validatedAddress = null,
                requiresDistanceCheck = false,
                error = CheckoutUiState.Error.None
            )

            if (fulfillment == FulfillmentType.home) {
                // A non-null result is a corrected address that differs from the cart's, so it is
                // surfaced through selectedAddress and no order is placed. Null, including a
                // failed search, goes straight to ordering.
                validateCartShippingAddress { experianAddress ->
                    if (experianAddress != null) {
                        selectedAddress.postValue(experianAddress)
                        return@validateCartShippingAddress
                    }
                    executeOrder(onOrderPlaced)
                }
                return@launch
            }
            executeOrder(onOrderPlaced)
        }
    }

    /**
     * Places the order for the current cart id, reports it to analytics on success, and on failure
     * maps the server error to a UI error.
     */
    fun executeOrder(
        onOrderPlaced: (PlacedOrderResponse) -> Unit,
    ) {

        val uiState = checkoutUiState.value ?: return
        val cartId = uiState.cart?.id ?: return

        viewModelScope.launch {
            checkoutUiState.value = uiState.copy(
                isLoading = true,
                validatedAddress = null,
                requiresDistanceCheck = false,
                error = CheckoutUiState.Error.None
            )
            // isLoading is already true from the copy above. On success it is cleared by posting
            // false to loading before onOrderPlaced runs.
            orderProvider.placeCartOrder(cartId)
                .success { result ->
                    trackCheckout(result.orderId, false, false)
                    loading.postValue(false)
                    onOrderPlaced(result)
                }
                .fail {
                    timber.log.Timber.e(it)
                    // PaymentDeclinedError maps to PaymentDeclined and OutOfStockError maps to
                    // OutOfStockError. Any other type, or a missing type, maps to CartError.
                    val error = it.type?.let { errorType ->
                        when (errorType) {
                            NinjaExceptionType.PaymentDeclinedError -> {
                                CheckoutUiState.Error.PaymentDeclined
                            }

                            NinjaExceptionType.OutOfStockError -> {
                                CheckoutUiState.Error.OutOfStockError
                            }

                            else -> {
                                CheckoutUiState.Error.CartError
                            }
                        }
                    } ?: CheckoutUiState.Error.CartError

                    val setErrorState = { errorState.postValue(error) }
                    // out of stock: reload the cart before surfacing the error
                    if (error == CheckoutUiState.Error.OutOfStockError) {
                        // For an out-of-stock error the cart is reloaded first and the error is
                        // posted only once the reload succeeds. If the reload fails, getCart posts
                        // CartError and OutOfStockError is never shown.
                        getCart(sessionManager.getCustomerId()) { setErrorState() }
                    } else {
                        setErrorState.invoke()
                    }
                }
        }
    }

    /**
     * Sends a purchase event with the current cart, the session email and the order id.
     * executeOrder passes false, false, which records Standard.
     */
    fun trackCheckout(orderId: String, paypal: Boolean, afterPay: Boolean) {
        val paymentType = if (paypal) {
            ContextData.CheckoutMethodType.Paypal
        } else {
            ContextData.CheckoutMethodType.Standard
        }
        val afterPayType = if (afterPay) {
            ContextData.CheckoutMethodType.Afterpay
        } else {
            ContextData.CheckoutMethodType.Standard
        }
        // Without a cart nothing is tracked. Afterpay orders are tracked with afterPayType, others with paymentType.
        val cart = checkoutUiState.value?.cart ?: return
        // For paypal = true and afterPay = false, Paypal is sent. For afterPay = true, Afterpay is
        // sent whatever paypal is.
        AnalyticsTracker.trackPurchase(
            cart,
            sessionManager.getEmail(),
            orderId,
            if (afterPay) afterPayType else paymentType,
            ContextData.FromPage.Checkout
        )
    }

    /**
     * The checkout screen's calls: each runs the member above or the task in app.checkout.actions
     * that holds its body. The order callbacks receive the placed order's id.
     */
    val uiState: MediatorLiveData<CheckoutUiState>
        get() = checkoutUiState

    /**
     * Narrows the callback from the placed order to its orderId; all of placeOrder's checks still
     * apply.
     */
    fun performPlaceOrder(onOrderPlaced: (String?) -> Unit) = placeOrder { onOrderPlaced(it.orderId) }

    /**
     * Forwards this ViewModel with the address, store and limit to the distance-check coroutine.
     */
    suspend fun performPlaceOrderWithDistanceCheck(address: Address, store: Store, limit: Int, onOrderPlaced: (String?) -> Unit) =
        placeOrderDistanceCheckCoroutine(this, address, store, limit) { onOrderPlaced(it.orderId) }

    suspend fun placePaypalOrder(
        cartId: String,
        transactionId: String,
        payerId: String,
        billingAddress: PaypalOrderRequest.BillingAddress,
        onOrderPlaced: (String?) -> Unit
    ) = placePaypalOrderCoroutine(this, cartId, transactionId, payerId, billingAddress) { onOrderPlaced(it.orderId) }

    /**
     * Both Afterpay calls build an action object bound to viewModelScope and this ViewModel, then
     * start it with run().
     */
    fun placeAfterpayOrder(cart: CartResponse, afterpayToken: String, onOrderPlaced: (String?) -> Unit) =
        PlaceAfterpayOrder(viewModelScope, this, cart, afterpayToken) { onOrderPlaced(it.orderId) }.run()

    fun createAfterpayCheckout(cart: CartResponse, customer: CustomerResponse?, onRedirect: ((String) -> Unit)?) =
        CreateAfterPayToken(viewModelScope, this, cart, customer, onRedirect).run()

    /**
     * Runs the gift-card action on viewModelScope; it reports back only through this ViewModel's
     * state, as no callback is taken.
     */
    fun applyGiftCard(cartId: String, giftCardNumber: String, giftCardPin: String) =
        ApplyGiftCard(viewModelScope, this, cartId, giftCardNumber, giftCardPin).run()

    /**
     * AddNewPaymentToCart adds the card for its cartId argument and attaches it to the cart named
     * by its customerId argument, so the two go in by position.
     */
    fun addPaymentMethod(paymentRequest: CreatePaymentRequest, customerId: String, cartId: String, onComplete: (() -> Unit)?) =
        AddNewPaymentToCart(viewModelScope, this, paymentRequest, customerId, cartId, onComplete).run()

    /**
     * Suspends the caller until the payment-method coroutine returns, passing this ViewModel along
     * with the ids.
     */
    suspend fun updateCartPaymentMethod(cartId: String, paymentMethodId: String) =
        updateCartPaymentMethodCoroutine(this, cartId, paymentMethodId)

    suspend fun updateCartAddressWithRequest(
        customerId: String,
        addressId: String,
        addressRequest: CustomerAddressRequest,
        cartId: String,
        type: UpdateCartAddressRequestType,
        onAddressSet: ((CartResponse) -> Unit)?
    ) = updateCartAddressForPaypalCoroutine(this, cartId, addressId, addressRequest, customerId, type, onAddressSet)

    /**
     * Alias for addNewAddressToCart, so it inherits that method's early return when no cart is
     * loaded.
     */
    fun updateAddressRequest(
        customerId: String,
        request: CustomerAddressRequest,
        type: UpdateCartAddressRequestType,
        onResult: ((CartResponse) -> Unit)?
    ) = addNewAddressToCart(customerId, request, type, onResult)

    /**
     * Alias for validateCartShippingAddress; onResult is never called when the cart has no
     * shipping address.
     */
    fun requestExperianAddress(onResult: (ExperianAddress?) -> Unit) = validateCartShippingAddress(onResult)

    /**
     * Alias for onAutoCompleteAddressSearch; a failed search never reaches onResult.
     */
    fun autoCompleteAddressSearch(query: String, onResult: (List<ExperiansAddressSearchSuggestion>) -> Unit) =
        onAutoCompleteAddressSearch(query, onResult)
}
