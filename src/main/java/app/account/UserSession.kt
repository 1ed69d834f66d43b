package app.account

import androidx.lifecycle.MutableLiveData
import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.models.ParentFilterFlags
import nl.komponents.kovenant.Promise

/**
 * Session state as mutable properties: customer id, guest and auth tokens, cart, store, zip code,
 * locale and tracking.
 */
interface UserSession {
    fun setLoggedIn(value: Boolean)
    fun setRememberMe(isChecked: Boolean)
    fun isSignedIn(): Boolean
    var customerId: String
    var guestToken: String
    var authToken: String
    var cartId: String
    var storeId: String
    var zipCode: String
    var locale: String
    var isTrackingEnabled: Boolean
    var parentFilterFlags: ParentFilterFlags
    fun isGuest(): Boolean
    fun setLoggedInState(): MutableLiveData<Boolean>
    fun clearSession()
    fun logout()
    fun requestGuestToken(): Promise<GuestTokenResponse, Exception>
    /**
     * Takes the customer id as an argument rather than reading the customerId property.
     */
    fun createCart(customerId: String): Promise<CartResponse, Exception>
    fun saveCart(cart: CartResponse)
    fun hasCart(): Boolean
    fun withCustomer(successAction: () -> Promise<CustomerResponse, Exception>)
    /**
     * The action receives a token string and returns the cart Promise.
     */
    fun withCart(successAction: (token: String) -> Promise<CartResponse, Exception>)
    fun withGuestToken(successAction: () -> Promise<GuestTokenResponse, Exception>)
    fun refreshSession()
    fun getAuthCartRequest(): AuthCartRequest
}
