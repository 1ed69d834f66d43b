/*
 * Wraps the cart endpoints of FenlatiaApi. Each method builds one request object from the config
 * held by session (most also pass session.gson) and hands it to api.load. Calls that return a
 * CartResponse attach a success callback that runs updateCart, so the newest server cart is saved
 * to cartStore and posted to the LiveData that observeCart exposes. The AfterPay, campaign and
 * shipping-methods calls return other types and leave that cache alone. Failures reach the
 * caller's promise and do not touch the cache.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.UserSession
import app.api.requests.AddToCartRequest
import app.api.requests.AfterPaySubmitRequest
import app.api.requests.AfterPayTokenRequest
import app.api.requests.CampaignRequest
import app.api.requests.CartCouponRequest
import app.api.requests.CartGiftingUpdateRequest
import app.api.requests.CartItemAddRequest
import app.api.requests.CartItemListRequest
import app.api.requests.CartItemUpdateRequest
import app.api.requests.CartLookupRequest
import app.api.requests.CartLookupRequest2
import app.api.requests.CartLookupRequest3
import app.api.requests.CartMultiStringRequest
import app.api.requests.CartRequest
import app.api.requests.CartRequest2
import app.api.requests.CartStoreRequest
import app.api.requests.CartStringPairRequest
import app.api.requests.CartSyncRequest
import app.api.requests.CartUpdateRequest
import app.api.requests.CartUpdateRequest2
import app.api.requests.CartUpdateRequest3
import app.api.requests.FenlatiaApi
import app.api.requests.DonationAddCartRequest
import app.api.requests.FulfillmentCartRequest
import app.api.requests.RequestFactory
import app.api.requests.ShippingMethodsRequest
import com.fenlatia.android.api.models.AfterPayOrderRequest
import com.fenlatia.android.api.models.AfterPayOrderResponse
import com.fenlatia.android.api.models.CampaignResponse
import com.fenlatia.android.api.models.CartGiftingRequest
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CartUpdateItemRequest
import com.fenlatia.android.api.models.CreateAfterPayTokenRequest
import com.fenlatia.android.api.models.CreateAfterPayTokenResponse
import com.fenlatia.android.api.models.DonationAddRequest
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.ShippingMethodsResponse
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import nl.komponents.kovenant.Promise

class CartRepository(private val api: FenlatiaApi, private val session: RequestFactory, private val cartStore: UserSession) : CartApi {

    /**
     * Holds the last cart from any successful cart call; it is null until the first one arrives.
     */
    private val cartLiveData: MutableLiveData<CartResponse>

    init {
        // Registers getCart as cartStore's way to load a cart by customer id, so a load started
        // there also passes through updateCart.
        cartStore.setCartProvider { getCart(it) }
        cartLiveData = MutableLiveData(null)
    }

    /**
     * Single sink for successful cart responses: it persists first, then posts. postValue can be
     * called from any thread and delivers on the main thread, so if two responses arrive before it
     * runs, observers see only the later one.
     */
    private fun updateCart(cartResponse: CartResponse) {
        cartStore.saveCart(cartResponse)
        cartLiveData.postValue(cartResponse)
    }

    /**
     * Looks up by customer id, not cart id; this is the call cartStore makes through the provider
     * set in init.
     */
    override fun getCart(customerId: String): Promise<CartResponse, Exception> =
            api.load(CartLookupRequest2(session.config, customerId)).success { updateCart(it) }


    override fun addPromoCode(cartId: String, promoCode: String): Promise<CartResponse, Exception> =
            api.load(CartCouponRequest(session.config, cartId, promoCode)).success { updateCart(it) }


    override fun removePromoCodes(cartId: String, rewards: List<String>): Promise<CartResponse, Exception> =
            api.load(CartItemListRequest(session.gson, session.config, cartId, rewards)).success { updateCart(it) }


    override fun updateShippingAddress(cartId: String, giftCardNumber: String, pin: String): Promise<CartResponse, Exception> =
            api.load(CartMultiStringRequest(session.gson, session.config, cartId, giftCardNumber, pin)).success { updateCart(it) }

    /**
     * The enum picks the request class: Billing sends CartSyncRequest and Shipping sends
     * CartUpdateRequest, both with the same cartId and addressId. The when covers both cases, and
     * updateCart is attached to whichever promise it yields.
     */
    override fun updateCartAddress(cartId: String, addressId: String, type: UpdateCartAddressRequestType): Promise<CartResponse, Exception> =
            when (type) {
                UpdateCartAddressRequestType.Billing -> api.load(CartSyncRequest(session.gson, session.config, cartId, addressId))
                UpdateCartAddressRequestType.Shipping -> api.load(CartUpdateRequest(session.gson, session.config, cartId, addressId))
            }.success { updateCart(it) }


    override fun setShippingMethod(cartId: String, shippingMethodId: String): Promise<CartResponse, Exception> =
            api.load(CartRequest(session.gson, session.config, cartId, shippingMethodId)).success { updateCart(it) }


    override fun setBillingAddress(cartId: String, firstName: String, lastName: String): Promise<CartResponse, Exception> =
            api.load(CartUpdateRequest2(session.gson, session.config, cartId, firstName, lastName)).success { updateCart(it) }


    /**
     * The failure type here is NinjaException rather than Exception, and a null item is passed to
     * the request as given.
     */
    override fun addItem(cartId: String, item: CartItemRequest?): Promise<CartResponse, NinjaException> =
            api.load(CartItemAddRequest(session.gson, session.config, cartId, item)).success { updateCart(it) }


    override fun removeItem(cartId: String, itemId: String): Promise<CartResponse, Exception> =
            api.load(CartStringPairRequest(session.config, cartId, itemId)).success { updateCart(it) }


    /**
     * This call and the AfterPay order, campaign and shipping-methods calls return their responses
     * directly, since updateCart only takes a CartResponse.
     */
    override fun createAfterPayToken(request: CreateAfterPayTokenRequest): Promise<CreateAfterPayTokenResponse, Exception> =
            api.load(AfterPayTokenRequest(session.gson, session.config, request))

    override fun createAfterPayOrder(request: AfterPayOrderRequest?): Promise<AfterPayOrderResponse, Exception> =
            api.load(AfterPaySubmitRequest(session.gson, session.config, request))


    override fun getCampaigns(): Promise<CampaignResponse, Exception> =
            api.load(CampaignRequest(session.config))


    override fun setGiftOptions(cartId: String, options: CartGiftingRequest?): Promise<CartResponse, Exception> =
            api.load(CartGiftingUpdateRequest(session.gson, session.config, cartId, options)).success { updateCart(it) }


    /**
     * Argument order differs from most requests here (config before gson), and a constant true is
     * passed along with the item ids.
     */
    override fun applyPromoCodes(cartId: String, itemIds: List<String>): Promise<CartResponse, Exception> =
            api.load(AddToCartRequest(session.config, session.gson, cartId, itemIds, true)).success { updateCart(it) }

    override fun getShippingMethods(cartId: String): Promise<ShippingMethodsResponse, Exception> =
            api.load(ShippingMethodsRequest(session.config, cartId))

    override fun applyGiftCard(cartId: String, paymentMethodId: String): Promise<CartResponse, Exception> =
            api.load(CartUpdateRequest3(session.gson, session.config, cartId, paymentMethodId)).success { updateCart(it) }

    override fun addPaymentToCart(cartId: String, paymentMethodId: String): Promise<CartResponse, Exception> =
            api.load(CartLookupRequest(session.gson, session.config, cartId, paymentMethodId)).success { updateCart(it) }

    override fun updateItem(cartId: String, item: CartUpdateItemRequest?): Promise<CartResponse, Exception> =
            api.load(CartItemUpdateRequest(session.gson, session.config, cartId, item)).success { updateCart(it) }

    override fun setPhoneNumber(cartId: String, promoCode: String): Promise<CartResponse, Exception> =
            api.load(CartLookupRequest3(session.config, cartId, promoCode)).success { updateCart(it) }

    override fun addDonation(cartId: String, donation: DonationAddRequest?): Promise<CartResponse, Exception> =
            api.load(DonationAddCartRequest(session.gson, session.config, cartId, donation)).success { updateCart(it) }

    override fun setFulfillment(cartId: String, request: FulfillmentRequest?): Promise<CartResponse, Exception> =
            api.load(FulfillmentCartRequest(session.gson, session.config, cartId, request)).success { updateCart(it) }

    override fun removeGiftCard(cartId: String, paymentMethodId: String): Promise<CartResponse, Exception> =
            api.load(CartRequest2(session.config, cartId, paymentMethodId)).success { updateCart(it) }

    override fun setEmail(cartId: String, storeId: String): Promise<CartResponse, Exception> =
            api.load(CartStoreRequest(session.gson, session.config, cartId, storeId)).success { updateCart(it) }

    /**
     * Read-only view of the cache: it is null until a cart call succeeds, and a new observer
     * receives the latest posted cart.
     */
    override fun observeCart(): LiveData<CartResponse> = cartLiveData

}
