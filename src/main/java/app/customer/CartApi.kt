/*
 * Declares the cart operations as one contract. Reads and changes return a Kovenant Promise, so
 * callers chain on success or failure instead of blocking. observeCart is the exception, exposing
 * the cart as LiveData for observers. Most calls are scoped by a cart id and resolve with a full
 * CartResponse. The AfterPay, shipping-method and campaign calls resolve with their own response
 * types.
 */
package app.customer

import androidx.lifecycle.LiveData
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

interface CartApi {
    fun observeCart(): LiveData<CartResponse>

    fun getCart(cartId: String): Promise<CartResponse, Exception>

    /**
     * Unlike the other calls, this rejects with NinjaException, so failure handlers receive that
     * type directly instead of a plain Exception.
     */
    fun addItem(cartId: String, request: CartItemRequest?): Promise<CartResponse, NinjaException>

    fun updateItem(cartId: String, request: CartUpdateItemRequest?): Promise<CartResponse, Exception>

    fun removeItem(cartId: String, itemId: String): Promise<CartResponse, Exception>

    fun addPromoCode(cartId: String, code: String): Promise<CartResponse, Exception>

    /**
     * Takes a list so several codes can be applied in one call, while addPromoCode takes a single
     * code.
     */
    fun applyPromoCodes(cartId: String, codes: List<String>): Promise<CartResponse, Exception>

    /**
     * Also takes a list, so several codes can be removed in one call.
     */
    fun removePromoCodes(cartId: String, codes: List<String>): Promise<CartResponse, Exception>

    fun addDonation(cartId: String, request: DonationAddRequest?): Promise<CartResponse, Exception>

    fun applyGiftCard(cartId: String, token: String): Promise<CartResponse, Exception>

    /**
     * Pays the cart with one of the customer's saved payment methods.
     */
    fun addPaymentToCart(cartId: String, paymentMethodId: String): Promise<CartResponse, Exception>

    fun removeGiftCard(cartId: String, token: String): Promise<CartResponse, Exception>

    fun setGiftOptions(cartId: String, options: CartGiftingRequest?): Promise<CartResponse, Exception>

    /**
     * addressType is a plain String here, while updateCartAddress gives the kind of address as an
     * UpdateCartAddressRequestType.
     */
    fun updateShippingAddress(
        cartId: String,
        addressId: String,
        addressType: String
    ): Promise<CartResponse, Exception>

    fun setShippingMethod(cartId: String, methodId: String): Promise<CartResponse, Exception>

    fun setBillingAddress(
        cartId: String,
        addressId: String,
        addressType: String
    ): Promise<CartResponse, Exception>

    fun setFulfillment(cartId: String, request: FulfillmentRequest?): Promise<CartResponse, Exception>

    fun setEmail(cartId: String, email: String): Promise<CartResponse, Exception>

    fun setPhoneNumber(cartId: String, phone: String): Promise<CartResponse, Exception>

    fun updateCartAddress(
        cartId: String,
        addressId: String,
        requestType: UpdateCartAddressRequestType
    ): Promise<CartResponse, Exception>

    fun getShippingMethods(cartId: String): Promise<ShippingMethodsResponse, Exception>

    /**
     * This is the only request object in the contract that is non-null. addItem, updateItem,
     * addDonation, setGiftOptions, setFulfillment and createAfterPayOrder all accept null.
     */
    fun createAfterPayToken(request: CreateAfterPayTokenRequest): Promise<CreateAfterPayTokenResponse, Exception>

    fun createAfterPayOrder(request: AfterPayOrderRequest?): Promise<AfterPayOrderResponse, Exception>

    /**
     * Takes no cart id, unlike the cart-scoped calls above.
     */
    fun getCampaigns(): Promise<CampaignResponse, Exception>
}
