package app.account

import androidx.lifecycle.MutableLiveData
import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.models.ParentFilterFlags
import nl.komponents.kovenant.Promise

/**
 * Session state through getters and setters: customer id, guest and auth tokens, cart, store, zip code,
 * locale and tracking.
 */
interface UserSession {
    fun setLoggedIn(value: Boolean)
    fun setRememberMe(isChecked: Boolean)
    fun isSignedIn(): Boolean
    fun getCustomerId(): String
    fun setCustomerId(customerId: String)
    fun getGuestToken(): String
    fun setGuestToken(guestToken: String)
    fun getAuthToken(): String
    fun setAuthToken(authToken: String)
    fun getCartId(): String
    fun setCartId(cartId: String)
    fun getStoreId(): String
    fun setStoreId(storeId: String)
    fun getZipCode(): String
    fun setZipCode(zipCode: String)
    fun getLocale(): String
    fun setLocale(locale: String)
    fun isTrackingEnabled(): Boolean
    fun setTrackingEnabled(trackingEnabled: Boolean)
    fun getParentFilterFlags(): ParentFilterFlags
    fun setParentFilterFlags(parentFilterFlags: ParentFilterFlags)
    fun isGuest(): Boolean
    fun getLoggedInState(): MutableLiveData<Boolean>
    fun clearSession()
    fun logout()
    fun requestGuestToken(): Promise<GuestTokenResponse?, Exception>
    /**
     * Takes the customer id as an argument rather than reading the customerId property.
     */
    fun createCart(customerId: String): Promise<CartResponse?, Exception>
    fun saveCart(cart: CartResponse)
    fun hasCart(): Boolean
    fun setCustomerProvider(provider: (() -> Promise<CustomerResponse, Exception>?)?)
    /**
     * The action receives a token string and returns the cart Promise.
     */
    fun setCartProvider(provider: ((String) -> Promise<CartResponse, Exception>)?)
    fun setGuestTokenProvider(provider: (() -> Promise<GuestTokenResponse, Exception>)?)
    fun refreshSession()
    fun getAuthCartRequest(): AuthCartRequest

    /** Sign-in credentials kept for the automatic sign-in at launch and after a 401. */
    fun getEmail(): String
    fun setEmail(email: String)
    fun getPassword(): String
    fun setPassword(password: String)
    fun setFirstName(firstName: String)
    /** The email a password reset was asked for. */
    fun setLastEmail(email: String)
    fun getLastEmail(): String
    /** The guest token under the name the auth tasks use; a guest's token is also its customer id. */
    fun getToken(): String = getGuestToken()
    fun setToken(token: String) {
        setGuestToken(token)
        setCustomerId(token)
    }
}
